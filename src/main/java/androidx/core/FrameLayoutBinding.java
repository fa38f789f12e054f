/*
 * Data-binding base that exposes the layout's FrameLayout as container and passes the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package androidx.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
