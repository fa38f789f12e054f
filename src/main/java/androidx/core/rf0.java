package androidx.core;

import android.widget.CompoundButton;

/**
 * Records a history row's check box on its item and tells the adapter's check listener, if any.
 */
public final class rf0 implements CompoundButton.OnCheckedChangeListener {
    public final pf0.ww holder;
    public final HistoryItem item;

    public rf0(pf0.ww holder, HistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        item.selected = isChecked;
        q71 listener = ((pf0) holder.getBindingAdapter()).onItemCheckListener;
        if (listener != null) {
            listener.w();
        }
    }
}
