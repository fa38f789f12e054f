/*
 * Routes a tap on a list row to one of two adapters, chosen by the kind fixed at construction
 * along with the holder, item and position. Kind 0 treats holder as a
 * VideoTaskAdapter.VideoTaskViewHolder and item as a VideoTaskItem. Every other kind treats holder
 * as a VideoInfoAdapter and item as a VideoInfoEntity.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.VideoInfoEntity;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final Object item;
    public final int kind;

    public DispatchClickListener(Object holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The casts below only succeed if the constructor was given the types that match kind;
        // otherwise a ClassCastException is thrown at click time.
        switch (kind) {
            case 0:
                VideoTaskAdapter.VideoTaskViewHolder holder = (VideoTaskAdapter.VideoTaskViewHolder) this.holder;
                VideoTaskItem item = (VideoTaskItem) this.item;
                int position = this.position;
                VideoTaskAdapter adapter = holder.adapter;
                boolean selectionMode = adapter.selectionMode;
                // In selection mode a tap only flips the row's checkbox and no listener runs.
                // Otherwise listener and then itemListener are called, each only if set, so
                // onItemClick always receives false here.
                if (selectionMode) {
                    holder.binding.cbSelect.setChecked(!holder.binding.cbSelect.isChecked());
                } else {
                    TaskCallback listener = adapter.listener;
                    if (listener != null) {
                        listener.onItemClick(item, position, selectionMode);
                    }
                    if (adapter.itemListener != null) {
                        adapter.itemListener.onItem(item, position);
                    }
                }
                break;
            default:
                VideoInfoAdapter holder2 = (VideoInfoAdapter) this.holder;
                VideoInfoEntity info = (VideoInfoEntity) this.item;
                int position2 = this.position;
                IndexedCallback listener2 = holder2.itemClickListener;
                if (listener2 != null) {
                    listener2.onItem(info, position2);
                }
                break;
        }
    }
}
