/*
 * Deprecated callback interface with argument-less start and stop notifications.
 */
package androidx.core;

@Deprecated
public interface DeprecatedCallback {
    void onStart();

    void onStop();
}
