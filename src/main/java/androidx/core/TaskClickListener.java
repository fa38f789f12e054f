/*
 * Handles a click on a downloading-task row: in the adapter's edit mode it only flips the row's
 * checkbox; otherwise VideoDownloadManager enqueues a failed task, a task whose taskState is 7 or
 * a local one, and pauses any other task.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

public final class TaskClickListener implements View.OnClickListener {
    public final DownloadingTaskAdapter.DownloadViewHolder owner;
    public final VideoTaskItem item;

    public TaskClickListener(DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder, VideoTaskItem videoTaskItem) {
        this.owner = downloadViewHolder;
        this.item = videoTaskItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder = this.owner;
        VideoTaskItem videoTaskItem = this.item;
        // Edit mode is checked first, so selecting rows never starts or pauses a download.
        if (downloadViewHolder.adapter.isEditMode) {
            downloadViewHolder.binding.checkBox.setChecked(!downloadViewHolder.binding.checkBox.isChecked());
        } else if (videoTaskItem.isFailed()) {
            VideoDownloadManager.getInstance().enqueueTask(videoTaskItem);
        } else if (videoTaskItem.taskState == 7 || videoTaskItem.isLocal) {
            VideoDownloadManager.getInstance().enqueueTask(videoTaskItem);
        } else {
            VideoDownloadManager.getInstance().pauseTask(videoTaskItem);
        }
    }
}
