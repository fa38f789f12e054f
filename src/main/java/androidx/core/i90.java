/*
 * Builds the binding of the "my" tab: one pass over the root finds six menu rows by id, and they
 * are passed as TextViews, in order, to the base binding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_my, whose root carries the tag "layout/fragment_my_0".
 */
public class i90 extends FragmentMyBinding {
    private static final SparseIntArray IDS = ids(R.id.mine_history, R.id.mine_bookmarks, R.id.mine_downloads,
            R.id.mine_feedback, R.id.mine_update, R.id.mine_settings);

    public i90(BindingOwner bindingComponent, View root) {
        // Seven slots, of which the private constructor reads 1 to 6; a count below 7 would make
        // views[6] throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, IDS));
    }

    private i90(BindingOwner bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6]);
        attach(root);
    }
}
