/*
 * Holds a home tab page's list and its pull-to-refresh layout for HomeOtherFragment.
 * GetErrorCallback stops the refresh indicator through this binding once recommendations arrive or
 * fail.
 */
package androidx.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_home_other_child that HomeOtherFragment reads: the list and its refresh layout.
 */
public abstract class FragmentHomeOtherChildBinding extends PlainBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The refresh layout comes before the list in the argument order.
     */
    public FragmentHomeOtherChildBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
