/*
 * Bridges a ValueAnimator to a ListActionHandler: on every animation frame the current animated
 * value is unboxed to a float and passed to applyAnimatedValue.
 */
package androidx.core;

import android.animation.ValueAnimator;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final ListActionHandler handler;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires the animator to produce Float values, as one built with ofFloat does;
        // any other value type fails with ClassCastException.
        this.handler.applyAnimatedValue(((Float) animator.getAnimatedValue()).floatValue());
    }

    public AnimatorUpdateForwarder(ListActionHandler handler) {
        this.handler = handler;
    }
}
