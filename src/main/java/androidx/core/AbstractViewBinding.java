/*
 * Abstract data-binding base: the constructor passes the binding component, root view and local
 * field count to ViewDataBinding and keeps only the title TextView in a final field.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public static final int DEFAULT_ID = 0;

    public AbstractViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView selectIndicatorView, ImageView imageView, TextView titleView, TextView promptTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView=titleView;

    }

}
