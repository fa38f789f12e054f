/*
 * Abstract binding for one film tile, holding two text views and one image view that the generated
 * subclass passes in.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_film that h50 fills: latest episode, poster and name (fields named as h50 reads them).
 */
public abstract class ItemFilmBinding extends PlainBinding {
    public static final int wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public ItemFilmBinding(Object bindingComponent, View root, int localFieldCount,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwww,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored in declaration order, text, image, text; the two text views have
        // the same type, so swapping them at a call site still compiles.
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
