package androidx.core;

import android.view.View;

/**
 * Binds fragment_my, whose root carries the tag "layout/fragment_my_0". No code reads a view of it yet.
 */
public class i90 extends PlainBinding {
    public i90(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
