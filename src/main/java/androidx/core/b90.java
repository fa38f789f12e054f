/*
 * Builds the fragment_home_other_child binding: the root's views are mapped into an array, then
 * the refresh layout and list are handed to the superclass before the root is attached.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_home_other_child: its root carries the tag "layout/fragment_home_other_child_0".
 */
public class b90 extends FragmentHomeOtherChildBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.refreshLayout, R.id.rv);

    public b90(BindingOwner bindingComponent, View root) {
        // Three slots: the root at 0, then refreshLayout at 1 and rv at 2, as the casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private b90(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]);
        attach(root);
    }
}
