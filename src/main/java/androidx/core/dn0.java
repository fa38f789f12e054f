package androidx.core;

import android.view.View;

/**
 * Binds item_home_child, whose root carries the tag "layout/item_home_child_0". No code reads a view of it yet.
 */
public class dn0 extends PlainBinding {
    public dn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
