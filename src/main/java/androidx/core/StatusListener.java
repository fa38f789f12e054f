/*
 * Callback for a change of state that receives a boolean, an int and two longs.
 */
package androidx.core;

public interface StatusListener {
    void onStateChanged(boolean b, int i, long j, long j2);
}
