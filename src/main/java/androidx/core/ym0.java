package androidx.core;

import android.view.View;

/**
 * Binds item_google_search, whose root carries the tag "layout/item_google_search_0". No code reads a view of it yet.
 */
public class ym0 extends PlainBinding {
    public ym0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
