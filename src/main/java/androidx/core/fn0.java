/*
 * Builds the binding of a home-child title row: one pass over the root fills a two-slot array, and
 * slot 1 is cast to the title TextView for the base binding.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_homechild_title, whose root carries the tag "layout/item_homechild_title_0".
 */
public class fn0 extends ItemHomechildTitleBinding {
    private static final SparseIntArray IDS = ids(R.id.title);

    public fn0(BindingOwner bindingComponent, View root) {
        // A count of 2 must cover slot 1, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, IDS));
    }

    private fn0(BindingOwner bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1]);
        attach(root);
    }
}
