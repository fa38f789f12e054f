/*
 * Builds the binding of the my-downloads fragment: one pass over the root finds the tab layout and
 * the view pager by id and hands them to the base binding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_my_download: its root carries the tag "layout/fragment_my_download_0".
 */
public class k90 extends FragmentMyDownloadBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.tl_home, R.id.vp_home);

    public k90(BindingOwner bindingComponent, View root) {
        // Three slots, of which the private constructor reads 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private k90(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (ViewPager) bindings[2]);
        attach(root);
    }
}
