/*
 * Binds the item_select_number layout. mapBindings fills a two-slot array using the single listed
 * id, and the constructor casts slot 1 to the TextView and attaches the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_select_number, whose root carries the tag "layout/item_select_number_0".
 */
public class xn0 extends ItemSelectNumberBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.tvNumber);

    public xn0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private xn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        attach(root);
    }
}
