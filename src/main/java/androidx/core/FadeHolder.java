package androidx.core;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view that TaskRunner fades out, with the frame that must be hidden first.
 */
public abstract class FadeHolder {
    public State state;
    public Runnable retryRunnable;
    public ObjectAnimator animator;

    public abstract void reset();

    public static class State {
        public FrameLayout frame;
        public View view;
        public FadeFinishCallback endListener;
    }
}
