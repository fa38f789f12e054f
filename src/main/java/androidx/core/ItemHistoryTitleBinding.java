package androidx.core;

import android.view.View;

/**
 * Binding of item_history_title, the date row of the history adapter pf0; it reads no view.
 */
public abstract class ItemHistoryTitleBinding extends PlainBinding {

    public ItemHistoryTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
