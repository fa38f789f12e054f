package androidx.core;

import android.view.View;

/**
 * Binds item_select_number, whose root carries the tag "layout/item_select_number_0". No code reads a view of it yet.
 */
public class xn0 extends PlainBinding {
    public xn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
