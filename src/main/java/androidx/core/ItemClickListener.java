/*
 * Handles a click on one history row, using the item and position stored at construction. In edit
 * mode it toggles the row's check box; otherwise it reports the item and position to the adapter's
 * callback.
 */
package androidx.core;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final pf0.ww holder;
    public final HistoryItem item;
    public final int position;

    public ItemClickListener(pf0.ww holder, HistoryItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        pf0.ww holder = this.holder;
        HistoryItem item = this.item;
        int position = this.position;
        // The cast throws ClassCastException if the holder is bound to an adapter of another type.
        pf0 adapter = (pf0) holder.getBindingAdapter();
        if (adapter.editMode) {
            // In selection mode a click toggles the item's check box.
            holder.binding.checkBox.setChecked(!holder.binding.checkBox.isChecked());
        } else {
            IndexedCallback listener = adapter.onItemClickListener;
            // With no callback set, a click outside edit mode does nothing.
            if (listener != null) {
                listener.onItem(item, position);
            }
        }
    }
}
