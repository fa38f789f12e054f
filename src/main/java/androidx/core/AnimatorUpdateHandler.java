/*
 * Forwards each animation frame's Float value to one of two receivers, chosen by the int tag fixed
 * at construction: type 0 treats the target as FadeTargets, and any other type treats it as
 * ListActionHandler.
 */
package androidx.core;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    final public Object target;
    final public int type;

    public AnimatorUpdateHandler(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target must match the tag, or the cast throws ClassCastException; a null target
        // throws NullPointerException, and the animator must produce Float values.
        switch (this.type) {
            default:
                ListActionHandler listActionHandler = (ListActionHandler) this.target;
                Objects.requireNonNull(listActionHandler);
                listActionHandler.setAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 0:
                break;
        }
        FadeTargets fadeTargets = (FadeTargets) this.target;
        Objects.requireNonNull(fadeTargets);
        fadeTargets.setAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
