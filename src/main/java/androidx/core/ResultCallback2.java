/*
 * Single-method callback that receives a CallbackResult.
 */
package androidx.core;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
