/*
 * Builds the item_history binding: the public constructor maps the root's views into an array, and
 * the private one casts slots 1 to 5 into the five typed views, hands them to the superclass, then
 * attaches the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_history: its root carries the tag "layout/item_history_0".
 */
public class an0 extends ItemHistoryBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.checkBox, R.id.ivCover, R.id.tvProgress, R.id.tvTime, R.id.tvTitle);

    public an0(BindingOwner bindingComponent, View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private an0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        attach(root);
    }
}
