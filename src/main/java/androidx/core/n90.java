package androidx.core;

import android.view.View;

/**
 * Binds fragment_rank, whose root carries the tag "layout/fragment_rank_0". No code reads a view of it yet.
 */
public class n90 extends PlainBinding {
    public n90(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
