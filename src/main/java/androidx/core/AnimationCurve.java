/*
 * Contract for an easing curve that also reports progress and completion.
 */
package androidx.core;

public interface AnimationCurve {
    float getInterpolation(float f);

    boolean isFinished();

    float getProgress();
}
