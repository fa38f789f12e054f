/*
 * Binds the item_film layout. mapBindings fills a four-slot array using the three listed ids, and
 * the private constructor casts slots 1 to 3 to TextView, ImageView and TextView, matching latest,
 * pic and name, and then attaches the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds item_film: its root carries the tag "layout/item_film_0".
 */
public class wm0 extends ItemFilmBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.latest, R.id.pic, R.id.name);

    public wm0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private wm0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        attach(root);
    }
}
