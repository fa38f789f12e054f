/*
 * Animator update listener that copies the current animated float onto the alpha of up to three
 * views held by a FadeTargets object, skipping any that are null.
 */
package androidx.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final FadeTargets holder;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        FadeTargets fade = holder;
        // Listeners built with null targets fail here on the first frame.
        Objects.requireNonNull(fade);
        // The animator must produce Float values, such as one made with ofFloat; other types throw
        // ClassCastException.
        float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = fade.view;
        if (view != null)
        {
            view.setAlpha(alpha);
        }
        ViewGroup container = fade.container;
        if (container != null)
        {
            container.setAlpha(alpha);
        }
        ViewGroup secondContainer = fade.secondContainer;
        if (secondContainer != null)
        {
            secondContainer.setAlpha(alpha);
        }
    }

    public FadeAnimatorListener(FadeTargets fadeTargets)
    {
        this.holder = fadeTargets;
    }
}
