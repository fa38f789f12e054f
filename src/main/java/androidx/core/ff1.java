package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged runnable: kind 6 is DetailActivity's one retry of the native ad after a failed load.
 */
public final class ff1 implements Runnable {
    public final Object target;
    public final int kind;

    public ff1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DetailActivity) target).showAdIfNeeded();
    }
}
