/*
 * Keeps the download screen's tab strip and its pager in final fields for MyDownloadFragment.
 * PlainBinding stores the component, root and local field count that are passed through.
 */
package androidx.core;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_my_download that MyDownloadFragment reads: the tabs and their pager.
 */
public abstract class FragmentMyDownloadBinding extends PlainBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The tab layout comes before the pager in the argument list.
     */
    public FragmentMyDownloadBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
