/*
 * Data binding for the rank page: it looks up the category tabs, the content pager and the empty
 * view by id and hands them, cast to their types, to FragmentRankBinding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlato.base.view.EmptyView;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_rank, whose root carries the tag "layout/fragment_rank_0".
 */
public class n90 extends FragmentRankBinding {
    private static final SparseIntArray IDS = ids(R.id.class_tab, R.id.content_pager, R.id.emptyview);

    public n90(BindingOwner bindingComponent, View root) {
        // Four slots: the root plus the three ids of IDS, read back at 1 to 3 in their listed
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, IDS));
    }

    private n90(BindingOwner bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TabLayout) views[1], (ViewPager) views[2], (EmptyView) views[3]);
        attach(root);
    }
}
