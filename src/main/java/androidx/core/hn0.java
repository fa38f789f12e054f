package androidx.core;

import android.view.View;

/**
 * Binds item_m3u8_done, whose root carries the tag "layout/item_m3u8_done_0". No code reads a view of it yet.
 */
public class hn0 extends PlainBinding {
    public hn0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
