/*
 * Callback interface whose one method receives a non-null Context.
 */
package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextCallback {
    void onContextAvailable(@NonNull Context context);
}
