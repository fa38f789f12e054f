/*
 * Data binding for a section title row in the downloads list: its single title text view is found
 * by id and given to ItemMydownloadTitleBinding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_mydownload_title: its root carries the tag "layout/item_mydownload_title_0".
 */
public class nn0 extends ItemMydownloadTitleBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.title);

    public nn0(BindingOwner bindingComponent, View root) {
        // Two slots: the root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private nn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        attach(root);
    }
}
