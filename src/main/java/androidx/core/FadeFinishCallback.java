package androidx.core;

/**
 * Called back when the fade of its FadeHolder ends.
 */
public final class FadeFinishCallback {
    public final FadeHolder holder;

    public FadeFinishCallback(FadeHolder holder) {
        this.holder = holder;
    }
}
