package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * The status icon of a downloading row (DownloadingTaskAdapter, kind 0): a failed, paused or local
 * task is queued again, any other is paused, as a tap on the row does.
 */
public final class StatusIconClickListener implements View.OnClickListener {
    public final VideoTaskItem item;
    public final int kind;

    public StatusIconClickListener(VideoTaskItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (item.isFailed() || item.taskState == 7 || item.isLocal) {
            VideoDownloadManager.getInstance().enqueueTask(item);
        } else {
            VideoDownloadManager.getInstance().pauseTask(item);
        }
    }
}
