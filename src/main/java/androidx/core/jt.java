/*
 * Maps player event codes to actions on the held detail screen. Codes -1 and 3 mark it as playing.
 * Code 2 restores the saved position, saves history and restarts a 30-second watch timer that runs
 * et. Code 4 stores the current position, code 6 restarts a 1-second progress timer that runs dt
 * and saves history, and code 7 cancels the progress timer. The second callback ignores its
 * events.
 */
package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reacts to player state changes of the detail screen.
 */
public class jt implements l81 {
    /**
     * Screen whose binding, timers, positions and isPlaying flag each event reads or replaces; the
     * et and dt tasks built here get the same instance.
     */
    public final DetailActivity w;

    public jt(DetailActivity activity) {
        this.w = activity;
    }

    @Override
    public void w(int position) {
        // Event -1 marks playback as started, dismisses the loading dialog and drops any pending
        // adCheckRunnable so it cannot run later.
        if (position == -1) {
            DetailActivity detailActivity = this.w;
            detailActivity.isPlaying = true;
            if (!detailActivity.isFinishing()) {
                detailActivity.loadingDialog.dismiss();
            }
            DetailActivity detailActivity2 = this.w;
            detailActivity2.handler.removeCallbacks(detailActivity2.adCheckRunnable);
            return;
        }
        if (position == 2) {
            DetailActivity detailActivity3 = this.w;
            detailActivity3.totalDuration = detailActivity3.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getDuration();
            DetailActivity detailActivity4 = this.w;
            long lastPosition = detailActivity4.lastPosition;
            // Only a positive saved position is restored, so 0 leaves playback at its start.
            if (lastPosition > 0L) {
                detailActivity4.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.seekTo(lastPosition);
            }
            this.w.saveHistory();
            DetailActivity detailActivity5 = this.w;
            // Cancelling the old timer and task before replacing them keeps a repeated code 2 from
            // leaving two watch timers running.
            Timer timer = detailActivity5.watchTimer;
            if (timer != null) {
                timer.cancel();
            }
            TimerTask timerTask = detailActivity5.watchTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            detailActivity5.watchTimer = new Timer();
            et historyTask = new et(detailActivity5);
            detailActivity5.watchTask = historyTask;
            // Runs the task at once (delay 0), then every 30000 ms, on the Timer's own background
            // thread.
            detailActivity5.watchTimer.schedule(historyTask, 0L, 30000L);
            DetailActivity detailActivity8 = this.w;
            detailActivity8.isPlaying = true;
            detailActivity8.cancelProgressTimer();
            return;
        }
        // Code 3 falls through to the last line and code 4 to the branch below; any code outside
        // -1, 2, 3, 4, 6 and 7 returns with no effect.
        if (position != 3) {
            if (position != 4) {
                if (position == 6) {
                    DetailActivity detailActivity9 = this.w;
                    Timer timer2 = detailActivity9.progressTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    TimerTask timerTask2 = detailActivity9.progressTask;
                    if (timerTask2 != null) {
                        timerTask2.cancel();
                    }
                    detailActivity9.progressTimer = new Timer();
                    dt progressTask = new dt(detailActivity9);
                    detailActivity9.progressTask = progressTask;
                    // Runs at once, then every 1000 ms.
                    detailActivity9.progressTimer.schedule(progressTask, 0L, 1000L);
                    this.w.saveHistory();
                    return;
                }
                if (position != 7) {
                    return;
                }
                this.w.cancelProgressTimer();
                return;
            }
            DetailActivity detailActivity10 = this.w;
            // The position stored here is what a later code 2 seeks back to.
            detailActivity10.lastPosition = detailActivity10.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getCurrentPosition();
            return;
        }
        this.w.isPlaying = true;
    }

    /**
     * Events on this callback are ignored.
     */
    @Override
    public void ww(int position) {
    }
}
