package androidx.core;

import android.view.animation.Interpolator;

/**
 * Adapts an Easing curve to Android's Interpolator. The owner argument is not stored.
 */
public class MotionInterpolator implements Interpolator {
    public final Easing curve;

    public MotionInterpolator(androidx.constraintlayout.motion.widget.www owner, Easing curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float t) {
        // The curve's double result is narrowed to float.
        return (float) curve.get(t);
    }
}
