/*
 * Stores only the page-change callback handed to the constructor; the pager and recycler view
 * arguments are accepted but not kept.
 */
package androidx.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the callback given alongside a ViewPager2.
 */
public final class ViewPagerCallbackHolder {

    public final androidx.viewpager2.widget.www pageChangeCallback;

    public ViewPagerCallbackHolder(ViewPager2 viewPager2, androidx.viewpager2.widget.www callback,
                            RecyclerView recyclerView) {
        pageChangeCallback = callback;
    }
}
