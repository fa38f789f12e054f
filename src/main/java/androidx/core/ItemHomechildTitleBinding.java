package androidx.core;

import android.view.View;
import android.widget.TextView;

/** Views of item_homechild_title (impl fn0): a group's title row in a home tab. */
public abstract class ItemHomechildTitleBinding extends PlainBinding {
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwww;

    protected ItemHomechildTitleBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = title;
    }
}
