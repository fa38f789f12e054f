package androidx.core;

import android.view.View;

/** A row's tap, with the item and position bound at bind time; kind 1 is a RankAdapter row. */
public final class ItemClickTask implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public ItemClickTask(Object adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                IndexedCallback listener = ((RankAdapter) adapter).itemClickListener;
                // Without a listener the tap does nothing.
                if (listener != null) {
                    listener.onItem(item, position);
                }
                return;
            }
            default:
        }
    }
}
