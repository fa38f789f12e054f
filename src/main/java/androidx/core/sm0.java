/*
 * Binds the item_files_done layout. The public constructor collects the views listed in
 * sViewsWithIds, and the private one passes slots 1 to 8 on to ItemSelectionBinding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_files_done: its root carries the tag "layout/item_files_done_0".
 */
public class sm0 extends ItemSelectionBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.cbSelect, R.id.ivAction, R.id.ivCover, R.id.llInfo, R.id.rlAction, R.id.rlCover, R.id.tvSize, R.id.tvTitle);

    public sm0(BindingOwner bindingComponent, View root) {
        // The count 9 is the eight listed ids plus one, so that slot 8 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private sm0(BindingOwner bindingComponent, View root, Object[] bindings) {
        // Each cast matches the id at the same place in sViewsWithIds, from slot 1 cbSelect
        // (CheckBox) to slot 8 tvTitle (TextView). Reordering either list breaks the casts.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        attach(root);
    }
}
