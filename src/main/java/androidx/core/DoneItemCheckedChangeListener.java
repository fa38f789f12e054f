package androidx.core;

import android.widget.CompoundButton;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * The tick box of a finished row (VideoTaskAdapter): the tick is kept on the item, then the
 * fragment's callback and the done screen's tick listener hear of it.
 */
public final class DoneItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoTaskAdapter.VideoTaskViewHolder holder;
    public final VideoTaskItem item;

    public DoneItemCheckedChangeListener(VideoTaskAdapter.VideoTaskViewHolder holder, VideoTaskItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        item.selected = isChecked;
        VideoTaskAdapter adapter = holder.adapter;
        if (adapter.listener != null) {
            adapter.listener.onDataChanged();
        }
        if (adapter.checkListener != null) {
            adapter.checkListener.onItem(item, holder.getAdapterPosition());
        }
    }
}
