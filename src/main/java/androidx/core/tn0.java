package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_search, whose root carries the tag "layout/item_search_0": the poster, name, type line
 * and actors of one search result (on1 fills them).
 */
public class tn0 extends PlainBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.actor, R.id.iv_cover, R.id.tv_name, R.id.tv_type);
    public final TextView actor;
    public final ImageView cover;
    public final TextView name;
    public final TextView type;

    public tn0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private tn0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actor = (TextView) bindings[1];
        this.cover = (ImageView) bindings[2];
        this.name = (TextView) bindings[3];
        this.type = (TextView) bindings[4];
        attach(root);
    }
}
