/*
 * Resets playback from fast-forward or rewind to normal speed when back, escape or a D-pad key
 * arrives, then re-reads the speed two seconds later through a shared handler. currentSpeed 1 is
 * normal; 10 or more, or -10 or less, counts as fast-forward or rewind. Subclasses decide through
 * canChangeSpeed and computeSpeed what the refresh sets.
 */
package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.media.PlaybackGlue;

import java.lang.ref.WeakReference;

public abstract class SpeedControlGlue extends PlaybackGlue implements View.OnKeyListener {
    /**
     * Static, so created when the class loads; the no-argument Handler binds to that thread's
     * Looper, and every instance shares its queue.
     */
    public static final Handler hideHandler = new HideControlsHandler();
    public int currentSpeed = 1;
    public final int[] fastForwardSpeeds;
    public final int[] rewindSpeeds;
    /**
     * Used as the message object so a pending hide message does not keep this glue alive, and so
     * removeMessages matches only this instance's messages.
     */
    public final WeakReference<SpeedControlGlue> selfRef = new WeakReference(this);

    public abstract boolean canChangeSpeed();

    public abstract int computeSpeed();

    public void onSpeedChanged(int i) {
    }

    public SpeedControlGlue(Context context, int[] fastForwardSpeeds, int[] rewindSpeeds) {
        super(context);
        if (fastForwardSpeeds.length == 0 || fastForwardSpeeds.length > 5) {
            throw new IllegalStateException("invalid fastForwardSpeeds array size");
        }
        this.fastForwardSpeeds = fastForwardSpeeds;
        if (rewindSpeeds.length == 0 || rewindSpeeds.length > 5) {
            throw new IllegalStateException("invalid rewindSpeeds array size");
        }
        this.rewindSpeeds = rewindSpeeds;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Codes 4 and 111 are KEYCODE_BACK and KEYCODE_ESCAPE, 19 to 22 the D-pad directions; the
        // key action is not checked, so a press and its release both arrive here.
        if (i != 4 && i != 111) {
            switch (i) {
                case 19:
                case 20:
                case 21:
                case 22:
                    break;
                default:
                    // only D-pad, back and escape keys are handled here
                    return false;
            }
        }
        boolean z = false;
        // leaving fast-forward or rewind resets playback to normal speed
        if (this.currentSpeed >= 10 || this.currentSpeed <= -10) {
            this.currentSpeed = 1;
            onSpeedChanged(1);
            scheduleAutoHide();
            // Only back or escape consume the event, and only after a reset: at speed 10, key 4
            // resets to 1 and returns true, while key 21 resets but returns false.
            if (i == 4 || i == 111) {
                z = true;
            }
        }
        return z;
    }

    public void refreshSpeed() {
        if (canChangeSpeed()) {
            this.currentSpeed = computeSpeed();
        }
    }

    public final void scheduleAutoHide() {
        Handler handler = hideHandler;
        handler.removeMessages(100, this.selfRef);
        handler.sendMessageDelayed(handler.obtainMessage(100, this.selfRef), 2000);
    }

    public static class HideControlsHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 100) {
                SpeedControlGlue speedControlGlue = (SpeedControlGlue) ((WeakReference) message.obj).get();
                if (speedControlGlue != null) {
                    speedControlGlue.refreshSpeed();
                }
            }
        }
    }
}
