/*
 * Immutable holder that bundles an Executor with three collaborators, all set once by the
 * constructor and exposed as public final fields.
 */
package androidx.core;

import java.util.concurrent.Executor;

public class dh2 {
    public final Executor w;
    public final m10 ww;
    public final rh2 www;
    public final iy1 wwww;

    public dh2(Executor executor, m10 listener, rh2 store, iy1 tracker) {
        this.w = executor;
        this.ww = listener;
        this.www = store;
        this.wwww = tracker;
    }
}
