/*
 * Generic single-method callback that delivers a result value.
 */
package androidx.core;

public interface ResultCallback3<S> {
    void onResult(S s);
}
