package androidx.core;

import android.view.View;

/**
 * Binds item_search, whose root carries the tag "layout/item_search_0". No code reads a view of it yet.
 */
public class tn0 extends PlainBinding {
    public tn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
