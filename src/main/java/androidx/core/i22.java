package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.DownloadingActivity;

import java.util.List;

/**
 * TaskRunnable3's cases, used under this name while TaskRunnable3 waits on MainActivity: kind 7
 * (DownloadingActivity loads its tasks). MainActivity posts its kind 8 (its own update dialog) to
 * TaskRunnable3 itself.
 */
public final class i22 implements Runnable {
    public final Object target;
    public final int kind;

    public i22(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                DownloadingActivity activity = (DownloadingActivity) target;
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                // The task list is fetched before this check, even when the activity is finishing.
                if (!activity.isFinishing()) {
                    boolean hasRunning = false;
                    // Only unfinished tasks are listed; hasRunning tells whether any of them runs.
                    for (VideoTaskItem task : tasks) {
                        if (!task.completed) {
                            activity.downloadingItems.add(task);
                            if (task.isRunning()) {
                                hasRunning = true;
                            }
                        }
                    }
                    activity.pendingItems = activity.downloadingItems;
                    activity.runOnUiThread(new DownloadListRefresher(activity, hasRunning));
                }
                return;
            }
            default:
                return;
        }
    }
}
