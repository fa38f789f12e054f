package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of item_home_child (impl dn0), a film tile of a home tab: latest episode, poster, name. */
public abstract class ItemHomeChildBinding extends PlainBinding {
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    protected ItemHomeChildBinding(Object bindingComponent, View root, TextView latest, ImageView pic, TextView name) {
        super(bindingComponent, root, 0);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = latest;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = pic;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = name;
    }
}
