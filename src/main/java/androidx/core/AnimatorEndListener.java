/*
 * Reacts to the end of an animation: it tells the host to finish, then passes the host's value to
 * the host's listener.
 */
package androidx.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationHost host;

    public AnimatorEndListener(AnimationHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.host.finish();
        AnimationHost animationHost = this.host;
        // The value is read only after finish() has returned.
        animationHost.listener.onStateChanged(animationHost.value);
    }
}
