/*
 * Callback contract with three no-argument actions: cancel, pause and w.
 */
package androidx.core;

public interface hi0 {
    void cancel();
    void pause();
    void w();
}
