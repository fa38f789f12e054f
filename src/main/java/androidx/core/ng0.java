/*
 * Data binding for the home search input layout: it finds the clear icon, the bottom and top
 * containers, the empty view, the history list and the search field, and passes them cast to their
 * types to HomeInputingBinding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds home_inputing: its root carries the tag "layout/home_inputing_0".
 */
public class ng0 extends HomeInputingBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.ivClear, R.id.clBottom, R.id.clTop, R.id.empty, R.id.rvHistory, R.id.etSearch);

    public ng0(BindingOwner bindingComponent, View root) {
        // Seven slots: the root at 0 and the six listed ids at 1 to 6; the casts below depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ng0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (EditText) bindings[6]);
        attach(root);
    }
}
