/*
 * Advances a SpinnerView's color cycle each time its animation repeats and resets rotation when it
 * starts. The listener and the view share the SpinnerState fields and the rotation value.
 */
package androidx.core;

import android.view.animation.Animation;

public class SpinnerAnimationListener implements Animation.AnimationListener {
    public final SpinnerView spinner;
    public final SpinnerView.SpinnerState state;

    public SpinnerAnimationListener(SpinnerView spinnerView, SpinnerView.SpinnerState spinnerState) {
        this.spinner = spinnerView;
        this.state = spinnerState;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The outgoing frame and color are kept in the saved fields before the index moves.
        SpinnerView.SpinnerState spinnerState = this.state;
        spinnerState.savedLastFrame = spinnerState.lastFrame;
        spinnerState.savedFrame = spinnerState.frame;
        spinnerState.savedColor = spinnerState.lastColor;
        // The index wraps around, so with three frames index 2 becomes 0.
        spinnerState.setIndex((spinnerState.index + 1) % spinnerState.frames.length);
        SpinnerView.SpinnerState spinnerState2 = this.state;
        spinnerState2.lastFrame = spinnerState2.frame;
        SpinnerView spinnerView = this.spinner;
        // A pending restart is consumed once: the duration becomes 1332 ms and animating stops.
        // Otherwise rotation steps through 0 to 4, so 4.0 plus 1 wraps to 0.0.
        if (spinnerView.restartPending) {
            spinnerView.restartPending = false;
            animation.setDuration(1332);
            this.spinner.setAnimating(false);
        } else {
            spinnerView.rotation = (spinnerView.rotation + 1.0f) % 5.0f;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.spinner.rotation = 0.0f;
    }
}
