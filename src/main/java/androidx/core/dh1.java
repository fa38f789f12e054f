/*
 * Deprecated single-method callback that is handed a Context, a Glide instance and its Registry.
 */
package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface dh1 {
    void ww(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
