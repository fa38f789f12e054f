/*
 * Runs one of two jobs chosen by type: 0 fades a view, any other value checks a remote connection.
 * For type 0 the target must be a FadeHolder, otherwise a ConnectionHolder; any other target
 * throws ClassCastException. The fade job resets the holder and, while its frame is visible, posts
 * the holder's retryRunnable after 100 ms instead of fading. The connection job disconnects and
 * asks the controller for a version; a positive version counts as connected, and any other result
 * clears the callbacks.
 */
package androidx.core;

import android.animation.ObjectAnimator;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
            connectionHolder.disconnect();
            RemoteController controller = connectionHolder.controller;
            // Version stays 0 when there is no controller, so a missing controller is handled like
            // a failed call.
            int version = 0;
            if (controller != null) {
                try {
                    version = controller.getVersion();
                } catch (RemoteException e) {
                    new StringBuilder(String.valueOf(e).length() + 54);
                    version = 0;
                }
            }
            boolean connected = version > 0;
            if (connected) {
                // When connected, unbind only if a release is pending; either way nothing else
                // runs.
                if (connectionHolder.pendingRelease) {
                    connectionHolder.unbind();
                    return;
                }
                return;
            }
            // Not connected: each non-null callback and the pending callback must have a listener,
            // or requireNonNull throws NullPointerException before the callbacks are cleared.
            int size = connectionHolder.callbacks.size();
            for (int index = 0; index < size; index++) {
                ConnectionHolder.Callback callback = connectionHolder.callbacks.valueAt(index);
                if (callback != null) {
                    Objects.requireNonNull(callback.listener);
                }
            }
            connectionHolder.disconnect();
            connectionHolder.callbacks.clear();
            Objects.requireNonNull(connectionHolder.pendingCallback.listener);
            return;
        }
        FadeHolder fadeHolder = (FadeHolder) this.target;
        fadeHolder.reset();
        FrameLayout frameLayout = fadeHolder.state.frame;
        // While the frame is still visible, try again later instead of fading.
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE) {
            fadeHolder.state.view.postDelayed(fadeHolder.retryRunnable, 100L);
            return;
        }
        // Fades from full opacity to 0.2 over 500 ms.
        fadeHolder.animator = ObjectAnimator.ofFloat(fadeHolder.state.view, View.ALPHA, 1.0f, 0.2f);
        fadeHolder.animator.setDuration(500L);
        fadeHolder.animator.start();
        // The finish callback is stored in the state only after the animator has started.
        fadeHolder.state.endListener = new FadeFinishCallback(fadeHolder);
    }
}
