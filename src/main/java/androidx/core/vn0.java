package androidx.core;

import android.view.View;

/**
 * Binds item_select_download, whose root carries the tag "layout/item_select_download_0". No code reads a view of it yet.
 */
public class vn0 extends PlainBinding {
    public vn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
