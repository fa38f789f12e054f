/*
 * Declares a one-method callback that takes a nullable value and is meant to be called on the main
 * thread.
 */
package androidx.core;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

public interface bj<T> {
    @MainThread
    public void w(@Nullable T value);
}
