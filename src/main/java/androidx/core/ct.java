package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

import java.util.TimerTask;

/**
 * Every second while the detail page's player loads: after 15 s without playing it goes on to the
 * next source. The page stops it once the player is prepared.
 */
public class ct extends TimerTask {
    public final DetailActivity w;

    public ct(DetailActivity activity) {
        this.w = activity;
    }

    @Override
    public void run() {
        if (++w.progressTicks >= 15) {
            w.handler.post(() -> {
                if (!w.isFinishing()) {
                    w.cancelProgressTimer();
                    w.selectSource(w.currentSourceIndex + 1);
                }
            });
        }
    }
}
