/*
 * Gives HomeFragment typed access to the home screen's views. The constructor takes the layout's
 * views and keeps nine of them in final fields, with field names that differ from the parameter
 * names.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lanlato.base.view.EmptyView;

/**
 * Views of fragment_home (impl MainLayoutBinding) that HomeFragment reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final EmptyView loadingView;
    public final ImageView favoriteButton;
    public final ImageView moreButton;
    public final ImageView historyButton;
    public final ImageView bannerImage;
    public final LinearLayout searchButton;
    public final TabLayout tabLayout;
    public final LinearLayout bannerLayout;
    public final ViewPager viewPager;

    /**
     * Mapping to watch when editing: emptyview becomes loadingView, ivFocus favoriteButton,
     * ivHomeDownload moreButton, seekLayout (not the seek text) searchButton, topToolsLayout
     * bannerLayout, and vpHome viewPager.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            EmptyView emptyview,
            ImageView ivFocus,
            ImageView ivHomeDownload,
            ImageView ivHomeHistory,
            ImageView ivImage,
            TextView seek,
            LinearLayout seekLayout,
            TabLayout tlHome,
            LinearLayout top,
            LinearLayout topToolsLayout,
            ViewPager vpHome) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = emptyview;
        this.favoriteButton = ivFocus;
        this.moreButton = ivHomeDownload;
        this.historyButton = ivHomeHistory;
        this.bannerImage = ivImage;
        this.searchButton = seekLayout;
        this.tabLayout = tlHome;
        this.bannerLayout = topToolsLayout;
        this.viewPager = vpHome;
    }
}
