/*
 * Gives the filter screen typed access to its views, so callers reach them through final fields
 * instead of looking them up by id. The constructor receives the layout's views and assigns each
 * kept one exactly once; ViewDataBinding keeps the binding component, root and local field count.
 * Each field is filled from the constructor parameter of the same type at the matching position.
 */
package androidx.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_filter (impl HomeOtherBinding) that the filter fragment i50 reads, named as it
 * reads them: app bar, empty and loading states, list, refresh layout, the four filter tabs, title.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
    /**
     * Takes the appbar argument.
     */
    public final AppBarLayout wwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The two EmptyView fields take empty and then loading, in that order, so swapping those two
     * arguments would show the wrong state view.
     */
    public final EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The four TabLayout fields take tab1 to tab4 in order.
     */
    public final TabLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TabLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TabLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TabLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Takes the title argument, not topLayout or collapsingLayout, though all three are
     * LinearLayouts.
     */
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Arguments follow the layout's views in a fixed order, and several share a type, so a call
     * with two same-typed views swapped still compiles but binds the wrong view to a field.
     */
    public FragmentFilterBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar,
            LinearLayout collapsingLayout,
            EmptyView empty,
            EmptyView loading,
            RecyclerView recyclerView,
            SmartRefreshLayout srl,
            TabLayout tab1,
            TabLayout tab2,
            TabLayout tab3,
            TabLayout tab4,
            LinearLayout title,
            LinearLayout topLayout,
            CoordinatorLayout tournamentContainer,
            TextView tvTaskTitle) {
        // As the super call it runs before any field is set, handing the component, root and local
        // field count to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = appbar;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = empty;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = loading;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = srl;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tab1;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tab2;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tab3;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tab4;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = title;
    }
}
