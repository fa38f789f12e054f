/*
 * Data-binding base for a layout whose RelativeLayout root holds one TextView; the generated
 * subclass passes both views in and they stay fixed as final fields.
 */
package androidx.core;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_tv (impl RelativeTextBinding): the root and its one text.
 */
public abstract class RelativeTextBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView tv;

    public RelativeTextBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout,
            TextView tv) {
        // ViewDataBinding uses localFieldCount to size its tracking of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tv = tv;
    }
}
