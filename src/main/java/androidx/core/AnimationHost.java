package androidx.core;

/**
 * Runs an animation; when it ends, AnimatorEndListener finishes the host and tells its listener
 * the value it reached.
 */
public abstract class AnimationHost {
    public Listener listener;
    public Object value;

    public abstract void finish();

    public interface Listener {
        void onStateChanged(Object value);
    }
}
