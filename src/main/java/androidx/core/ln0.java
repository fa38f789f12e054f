/*
 * View binding for a downloaded-item row: it finds the row's eight child views by id, casts each
 * to its view type and hands them to the ItemMydownloadBinding base before attaching to the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_mydownload: its root carries the tag "layout/item_mydownload_0".
 */
public class ln0 extends ItemMydownloadBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.count, R.id.downloading, R.id.iv_cover, R.id.name, R.id.play, R.id.status, R.id.tvSize, R.id.progressbar);

    public ln0(BindingOwner bindingComponent, View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the ids listed in sViewsWithIds, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ln0(BindingOwner bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that index; a mismatched id order
        // throws ClassCastException when the row is bound.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ProgressBar) bindings[8]);
        attach(root);
    }
}
