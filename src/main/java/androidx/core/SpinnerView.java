package androidx.core;

/**
 * A spinning progress indicator; SpinnerAnimationListener moves it on at each repeat of its
 * animation.
 */
public abstract class SpinnerView {
    public boolean restartPending;
    public float rotation;

    public abstract void setAnimating(boolean animating);

    /**
     * The frames the spinner steps through, the current one and what was saved at the last repeat.
     */
    public static class SpinnerState {
        public int[] frames;
        public int index;
        public float frame;
        public float lastFrame;
        public float savedFrame;
        public float savedLastFrame;
        public float lastColor;
        public float savedColor;

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
