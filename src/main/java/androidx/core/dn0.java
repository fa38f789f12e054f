/*
 * Builds the item_home_child binding for the latest, pic and name views: a four-slot array holds
 * the root at 0 and these three views at 1 to 3, cast in the order the ids are listed, before the
 * root is attached.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_home_child, whose root carries the tag "layout/item_home_child_0".
 */
public class dn0 extends ItemHomeChildBinding {
    private static final SparseIntArray IDS = ids(R.id.latest, R.id.pic, R.id.name);

    public dn0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, IDS));
    }

    private dn0(BindingOwner bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (ImageView) views[2], (TextView) views[3]);
        attach(root);
    }
}
