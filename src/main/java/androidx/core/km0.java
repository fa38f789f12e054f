package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_bookmark, whose root carries the tag "layout/item_bookmark_0": the poster, title and
 * info line that the bookmarks adapter f9 fills.
 */
public class km0 extends PlainBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.ivCover, R.id.tvTitle, R.id.tvInfo);
    public final ImageView cover;
    public final TextView title;
    public final TextView info;

    public km0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private km0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cover = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.info = (TextView) bindings[3];
        attach(root);
    }
}
