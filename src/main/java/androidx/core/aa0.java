package androidx.core;

import android.view.View;

/**
 * Binds fragment_web_pager, whose root carries the tag "layout/fragment_web_pager_0". No code reads a view of it yet.
 */
public class aa0 extends PlainBinding {
    public aa0(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
