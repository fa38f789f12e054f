package androidx.core;

import android.view.View;

/**
 * Binding of item_history_title, the date row of the history adapter pf0; it reads no view.
 */
public abstract class bn0 extends PlainBinding {

    public bn0(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
