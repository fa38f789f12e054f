/*
 * Binds the item_play_source layout. The public constructor gathers the views named in
 * sViewsWithIds into an array, and the private one hands slots 1 and 2 to the base binding as an
 * image view and a text view.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_play_source: its root carries the tag "layout/item_play_source_0".
 */
public class pn0 extends ItemPlaySourceBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.ivSelected, R.id.tvSource);

    public pn0(BindingOwner bindingComponent, View root) {
        // The slot count 3 is one more than the two ids listed, which is the largest index the
        // private constructor reads (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private pn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        attach(root);
    }
}
