package androidx.core;

import android.view.View;

/**
 * Binds activity_online_play, whose root carries the tag "layout/activity_online_play_0". No code reads a view of it yet.
 */
public class m extends PlainBinding {
    public m(BindingOwner bindingComponent, View root) {
        super(bindingComponent, root, 0);
        attach(root);
    }
}
