package androidx.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlato.base.view.EmptyView;

/** Views of fragment_rank (impl n90) that the rank tab (rf1) reads: its tabs, their pages and the empty view. */
public abstract class FragmentRankBinding extends PlainBinding {
    public final TabLayout wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ViewPager wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    protected FragmentRankBinding(Object bindingComponent, View root, TabLayout classTab, ViewPager contentPager, EmptyView emptyview) {
        super(bindingComponent, root, 0);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = classTab;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = contentPager;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = emptyview;
    }
}
