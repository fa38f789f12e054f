package androidx.core;

import android.view.View;

/**
 * Binds item_down_album, whose root carries the tag "layout/item_down_album_0". No code reads a view of it yet.
 */
public class qm0 extends PlainBinding {
    public qm0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
