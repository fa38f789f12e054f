/*
 * Binds the item_select_download layout. mapBindings fills a three-slot array using the two listed
 * ids, and the private constructor casts slot 1 to the ProgressBar and slot 2 to the TextView
 * before attaching the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_select_download, whose root carries the tag "layout/item_select_download_0".
 */
public class vn0 extends ItemSelectDownloadBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.progress, R.id.tvName);

    public vn0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private vn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (TextView) bindings[2]);
        attach(root);
    }
}
