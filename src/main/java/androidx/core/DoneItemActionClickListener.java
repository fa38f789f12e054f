/*
 * Made for one row when it is bound, it passes that row's item, the clicked view and the stored
 * position to the adapter's listener.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

/** The action icon of a finished row (VideoTaskAdapter): told to the adapter's callback, if any. */
public final class DoneItemActionClickListener implements View.OnClickListener {
    public final VideoTaskAdapter.VideoTaskViewHolder holder;
    public final VideoTaskItem item;
    /**
     * Fixed when the listener is created and not read again at click time.
     */
    public final int position;

    public DoneItemActionClickListener(VideoTaskAdapter.VideoTaskViewHolder holder, VideoTaskItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TaskCallback callback = holder.adapter.listener;
        // With no listener set, the click does nothing.
        if (callback != null) {
            callback.onItemChildClick(item, view, position);
        }
    }
}
