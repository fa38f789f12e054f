/*
 * Forwards a long press on a downloading-task row to the callback of that row's adapter. It passes
 * the item and the position that were captured when the listener was created, not the row's
 * current position.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DownloadingTaskAdapter.DownloadViewHolder holder;
    public final VideoTaskItem item;
    public final int position;

    public ItemLongClickListener(DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder, VideoTaskItem videoTaskItem, int i) {
        this.holder = downloadViewHolder;
        this.item = videoTaskItem;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        DownloadingTaskAdapter.DownloadViewHolder downloadViewHolder = holder;
        VideoTaskItem videoTaskItem = item;
        int i = position;
        TaskCallback taskCallback = downloadViewHolder.adapter.callback;
        // With no callback set, the long press is still consumed but does nothing.
        if (taskCallback != null) {
            taskCallback.onItemLongClick(videoTaskItem, i);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
