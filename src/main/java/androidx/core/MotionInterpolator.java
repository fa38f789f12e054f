/*
 * Adapts an Easing curve to Android's Interpolator by returning the curve's value at the input
 * fraction as a float; the owner argument is not stored.
 */
package androidx.core;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.motion.widget.MotionController;

public class MotionInterpolator implements Interpolator {
    public final Easing curve;

    public MotionInterpolator(MotionController owner, Easing curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float t) {
        return (float) curve.get(t);
    }
}
