package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * A row of DownloadingAdapter (the downloading screen): its action button pauses or resumes the
 * row's task as TaskClickListener does on the fragment's rows (in selection mode it ticks the row
 * instead). The adapter's ItemListener declares no callback, so a long press is not consumed.
 */
public final class DownloadingItemClickListener implements View.OnClickListener, View.OnLongClickListener {
    public final DownloadingAdapter.ItemViewHolder holder;
    public final VideoTaskItem item;

    public DownloadingItemClickListener(DownloadingAdapter.ItemViewHolder holder, VideoTaskItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.selectionMode) {
            holder.binding.checkBox.setChecked(!holder.binding.checkBox.isChecked());
        } else if (item.isFailed() || item.taskState == 7 || item.isLocal) {
            VideoDownloadManager.getInstance().enqueueTask(item);
        } else {
            VideoDownloadManager.getInstance().pauseTask(item);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
