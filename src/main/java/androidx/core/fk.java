package androidx.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

/**
 * What a controller view sees of its player (w) and its controller (wwwwwwwwwwwww).
 */
public class fk {
    public final VideoPlayer w;
    public final BaseVideoController wwwwwwwwwwwww;

    public fk(VideoPlayer player, BaseVideoController controller) {
        this.w = player;
        this.wwwwwwwwwwwww = controller;
    }

    public float getSpeed() {
        return w.getSpeed();
    }

    public boolean isPlaying() {
        return w.isPlaying();
    }

    public long getDuration() {
        return w.getDuration();
    }

    public int getBufferedPercentage() {
        return w.getBufferedPercentage();
    }

    /** Whether the controls are showing. */
    public boolean ww() {
        return wwwwwwwwwwwww.wwwwwwwwwwwwww;
    }

    /** Whether the screen has a cutout. */
    public boolean www() {
        return wwwwwwwwwwwww.www();
    }

    public int getCutoutHeight() {
        return wwwwwwwwwwwww.getCutoutHeight();
    }

    /** Whether the controls are locked. */
    public boolean wwww() {
        return wwwwwwwwwwwww.wwwwwwwwwwwwwww;
    }

    /** Whether the player is in full screen. */
    public boolean wwwww() {
        return w.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /** Pause while playing, else play. */
    public void wwwwwwwwwwwwww() {
        if (w.isPlaying()) {
            w.pause();
        } else {
            w.start();
        }
    }

    /** Leaves full screen in portrait, or enters it in landscape. */
    public void wwwwwwwwwwww(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (wwwww()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            w.w();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            w.startFullScreen();
        }
    }

    /** Locks the controls, or unlocks them. */
    public void wwwwwwwwwwwww() {
        wwwwwwwwwwwww.setLocked(!wwwwwwwwwwwww.wwwwwwwwwwwwwww);
    }
}
