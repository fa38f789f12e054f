/*
 * Data-binding base for a list screen that holds an empty-state view, a swipe-to-refresh container
 * and a recycler view, all fixed when the constructor runs.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    public ContentListBinding(Object obj, View view, int i, EmptyView emptyView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // obj, view and i are passed unchanged to ViewDataBinding.
        super(obj, view, i);
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
