/*
 * On every animation update, invalidates the parent of a view reached through the host, cast to
 * wwwwww$www, so that parent is redrawn each frame.
 */
package androidx.core;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.wwwwww$www;

public final class ViewInvalidator implements ValueAnimator.AnimatorUpdateListener
{
    
    public final AnimationHost host;
    public final View view;
    
    public ViewInvalidator(final AnimationHost onTransitionListenerBody, final View view) {
        this.host = onTransitionListenerBody;
        this.view = view;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        ((View)((wwwwww$www)this.host).this$0.wwww.getParent()).invalidate();
    }
}
