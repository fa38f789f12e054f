package androidx.core;

/**
 * Something that can be dismissed; DelayedRunnable dismisses its target for kinds other than 0.
 */
public interface Dismissable {
    void dismiss();
}
