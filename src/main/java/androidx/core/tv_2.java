package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.DownloadingActivity;

/**
 * DownloadingActivity's start/pause all. While the button reads "pause all" (downloadState 1) every
 * listed task is paused; otherwise every listed task is queued again (the manager runs as many as
 * its threads allow, the rest wait).
 */
public final class tv_2 implements View.OnClickListener {
    public final DownloadingActivity activity;

    public tv_2(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        boolean pauseAll = activity.downloadState == 1;
        for (VideoTaskItem item : activity.adapter.items) {
            if (pauseAll) {
                manager.pauseTask(item);
            } else {
                manager.enqueueTask(item);
            }
        }
        activity.setDownloadState(pauseAll ? 0 : 1);
    }
}
