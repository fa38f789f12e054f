package androidx.core;

import android.view.View;
import android.widget.TextView;

/**
 * Views of item_select_number that so1 fills: the episode's label.
 */
public abstract class ItemSelectNumberBinding extends PlainBinding {
    public final TextView tvNumber;

    public ItemSelectNumberBinding(Object bindingComponent, View root, int localFieldCount, TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.tvNumber = tvNumber;
    }
}
