/*
 * Builds the item_history_title binding, which exposes no child views: the empty ids list and
 * one-slot array cover only the root, and the constructor reads nothing from the mapped array.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_history_title: its root carries the tag "layout/item_history_title_0".
 */
public class cn0 extends ItemHistoryTitleBinding {
    public static final SparseIntArray sViewsWithIds = ids();

    public cn0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private cn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
