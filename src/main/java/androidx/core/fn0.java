package androidx.core;

import android.view.View;

/**
 * Binds item_homechild_title, whose root carries the tag "layout/item_homechild_title_0". No code reads a view of it yet.
 */
public class fn0 extends PlainBinding {
    public fn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
