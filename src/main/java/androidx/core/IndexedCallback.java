/*
 * Callback that receives an object together with an int.
 */
package androidx.core;

public interface IndexedCallback {
    void onItem(Object obj, int i);
}
