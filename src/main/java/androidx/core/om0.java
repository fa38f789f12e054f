/*
 * Data binding for the detail page's search-more item, a layout with no child views looked up by
 * id, so the base gets only the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_detail_search_more: its root carries the tag "layout/item_detail_search_more_0".
 */
public class om0 extends ItemDetailSearchMoreBinding {
    /**
     * Empty id map, so only the root slot is mapped.
     */
    public static final SparseIntArray sViewsWithIds = ids();

    public om0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private om0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
