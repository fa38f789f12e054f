/*
 * Data binding for the film detail item: it finds the poster, actor, area, content, name and year
 * views by id and passes them, cast to their types, to the ItemDetailBinding base.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_detail: its root carries the tag "layout/item_detail_0".
 */
public class mm0 extends ItemDetailBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.ivPic, R.id.tvActor, R.id.tvArea, R.id.tvContent, R.id.tvName, R.id.tvYear);

    public mm0(BindingOwner bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids of sViewsWithIds at 1 to 6, which the casts
        // below read in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private mm0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        attach(root);
    }
}
