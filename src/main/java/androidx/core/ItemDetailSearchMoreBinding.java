package androidx.core;

import android.view.View;

/**
 * Binding of item_detail_search_more, the "more" row of VideoAdapter; it reads no view.
 */
public abstract class ItemDetailSearchMoreBinding extends PlainBinding {
    public static final int initMarker = 0;

    public ItemDetailSearchMoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
