package androidx.core;

import com.velratix.video.ui.activity.OffLinePlayActivity;
import com.yc.video.player.VideoPlayer;

/**
 * OffLinePlayActivity's case of DelayedAction (action 4), used under this name while DelayedAction
 * waits on its other cases (ExoPlayer internals).
 */
public final class aw1 implements Runnable {
    public final Object target;
    public final int action;

    public aw1(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 4: {
                OffLinePlayActivity activity = (OffLinePlayActivity) target;
                // The binding or the player may already be gone when this runs; then nothing
                // starts.
                if (activity.getBinding() != null) {
                    VideoPlayer videoPlayer = activity.getBinding().videoView;
                    if (videoPlayer != null) {
                        videoPlayer.start();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
