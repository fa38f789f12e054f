package androidx.core;

/**
 * The task MainActivity posts to show its own update dialog (kind 8). Written least for issue 5 (the
 * update issue owns the dialog): it shows nothing.
 */
public final class i22 implements Runnable {
    public final Object w;
    public final int ww;

    public i22(Object target, int kind) {
        this.w = target;
        this.ww = kind;
    }

    @Override
    public void run() {
    }
}
