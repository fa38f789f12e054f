/*
 * Checkbox listener for one downloading-task row: it copies the new checked state into the task's
 * selected flag and then, if the adapter has a callback, tells it the data changed so
 * selection-dependent UI can update. A null holder fails before the task is touched.
 */
package androidx.core;

import android.widget.CompoundButton;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Objects;

public final class TaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadingTaskAdapter.DownloadViewHolder holder;
    public final VideoTaskItem task;

    public TaskCheckListener(DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder, VideoTaskItem videoTaskItem) {
        this.holder = downloadViewHolder;
        this.task = videoTaskItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder = this.holder;
        VideoTaskItem videoTaskItem = this.task;
        Objects.requireNonNull(downloadViewHolder);
        // The flag is written before the callback runs, so the callback sees the new selection.
        videoTaskItem.selected = isChecked;
        TaskCallback taskCallback = downloadViewHolder.adapter.callback;
        // No callback set means the change is stored silently.
        if (taskCallback != null) {
            taskCallback.onDataChanged();
        }
    }
}
