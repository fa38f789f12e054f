/*
 * Binds the item_files_downloading layout. The public constructor collects the views listed in
 * sViewsWithIds into an array, and the private one passes slots 1 to 12 on to
 * ItemFilesDownloadingBinding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_files_downloading: its root carries the tag "layout/item_files_downloading_0".
 */
public class um0 extends ItemFilesDownloadingBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.checkBox, R.id.ivCover, R.id.ivStatus, R.id.llAction, R.id.llInfo, R.id.llOperation, R.id.pbProcessing, R.id.progressbar, R.id.tvSize, R.id.tvStatus, R.id.tvTitle, R.id.tvTotalSize);

    public um0(BindingOwner bindingComponent, View root) {
        // The count 13 is the twelve listed ids plus one, so that slot 12 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private um0(BindingOwner bindingComponent, View root, Object[] bindings) {
        // Each cast matches the id at the same place in sViewsWithIds: checkBox is slot 1,
        // pbProcessing and progressbar are the ProgressBars at 7 and 8, and tvTotalSize is slot
        // 12. Keep both lists in the same order.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (ProgressBar) bindings[7],
                (ProgressBar) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        attach(root);
    }
}
