package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;

/**
 * The play/pause button of the downloading row in my downloads (DownloadListAdapter): it acts on
 * the row's task as TaskClickListener does on a downloading row: a failed, paused or local task is
 * queued again, any other is paused.
 */
public final class j31 implements View.OnClickListener {
    public final DownloadListAdapter.DownloadViewHolder holder;
    public final MyDownloadBean bean;

    public j31(DownloadListAdapter.DownloadViewHolder holder, MyDownloadBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        VideoTaskItem item = bean.item;
        if (item.isFailed() || item.taskState == 7 || item.isLocal) {
            VideoDownloadManager.getInstance().enqueueTask(item);
        } else {
            VideoDownloadManager.getInstance().pauseTask(item);
        }
    }
}
