package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface dh1 {
    /**
     * All three arguments are declared non-null.
     */
    void ww(@NonNull Context context, @NonNull com.bumptech.glide.w glide, @NonNull eh1 registry);
}
