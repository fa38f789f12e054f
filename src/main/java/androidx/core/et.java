package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

import java.util.TimerTask;

/**
 * Every 30 s while the detail page plays: keeps the position and saves the watch history.
 */
public final class et extends TimerTask {
    public final DetailActivity w;

    public et(DetailActivity activity) {
        this.w = activity;
    }

    @Override
    public void run() {
        w.handler.post(() -> {
            if (!w.isFinishing() && w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isPlaying()) {
                w.lastPosition = w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getCurrentPosition();
                w.saveHistory();
            }
        });
    }
}
