package androidx.core;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the movie item bound by MovieItemBinding: description, icon and title. No layout of the
 * app mapper and no screen names this binding yet.
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView desc;
    public final ImageView icon;
    public final AppCompatTextView tvTitle;

    public MovieItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView desc,
            ImageView icon,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.desc = desc;
        this.icon = icon;
        this.tvTitle = tvTitle;
    }
}
