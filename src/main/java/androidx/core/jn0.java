/*
 * Builds the binding of a downloading row in the M3U8 list. One pass finds seven child views by
 * id, cast in a fixed order: check box, three images, progress bar, two texts.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_m3u8_downloading: its root carries the tag "layout/item_m3u8_downloading_0".
 */
public class jn0 extends ItemM3u8DownloadingBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.checkBox, R.id.ivAction, R.id.ivCover, R.id.ivStatus, R.id.progressbar, R.id.tvStatus, R.id.tvTitle);

    public jn0(BindingOwner bindingComponent, View root) {
        // A count of 8 gives slots 0 to 7; the private constructor reads 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private jn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ProgressBar) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        attach(root);
    }
}
