package androidx.core;

import android.view.View;

/**
 * Binds item_bookmark, whose root carries the tag "layout/item_bookmark_0". No code reads a view of it yet.
 */
public class km0 extends PlainBinding {
    public km0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
