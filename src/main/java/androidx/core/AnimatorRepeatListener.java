/*
 * Advances the owning IndicatorView's color index by four each time the animation repeats,
 * wrapping around the configured color array.
 */
package androidx.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorRepeatListener extends AnimatorListenerAdapter {

    public final IndicatorView owner;

    public AnimatorRepeatListener(IndicatorView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With 6 colors, index 3 becomes (3 + 4) % 6 = 1; an empty color array throws
        // ArithmeticException.
        owner.currentIndex = (owner.currentIndex + 4) % owner.config.colors.length;
    }
}
