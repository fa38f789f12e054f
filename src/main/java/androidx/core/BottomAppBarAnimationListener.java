/*
 * Forwards an animation's start to the bar's Www listener, then moves the bar's floating action
 * button horizontally. The button lookup may return null, in which case only the forwarding
 * happens.
 */
package androidx.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimationListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // The bar's own listener runs first, before the button is repositioned.
        this.bar.Www.onAnimationStart (animator);
        FloatingActionButton fab = this.bar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ();
        if (fab != null) {
            // The X offset comes from BottomAppBar.wwwwwwwwwwwwwwwwwwwwwwwww computed for this
            // same bar.
            fab.setTranslationX (BottomAppBar.wwwwwwwwwwwwwwwwwwwwwwwww (this.bar));
        }
    }
}
