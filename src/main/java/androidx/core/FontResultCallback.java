/*
 * Declares a callback that receives a single integer font result.
 */
package androidx.core;

@Deprecated
public interface FontResultCallback {
    void reportResult(int fontResult);
}
