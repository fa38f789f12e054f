/*
 * Abstract binding base that keeps the row's selection check box, two image views and two text
 * views as final fields. Subclasses supply the views through the constructor.
 */
package androidx.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of item_files_done (impl sm0) that VideoTaskAdapter fills: the check box, action icon,
 * cover, size and title, each assigned once in the constructor.
 */
public abstract class ItemSelectionBinding extends PlainBinding {
    /**
     * Set to 0 in the static block and never changed here.
     */
    public static final int bindingFlags;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTitle;

    static {
        bindingFlags = 0;
    }

    /**
     * The root view and the int are passed on to PlainBinding. The LinearLayout and both
     * RelativeLayout arguments are accepted but not stored. Argument order matters: the first
     * ImageView becomes ivAction, the second ivCover, the first TextView tvSize and the second
     * tvTitle.
     */
    public ItemSelectionBinding(Object obj, View view, int i, CheckBox checkBox, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cbSelect = checkBox;
        this.ivAction = imageView;
        this.ivCover = imageView2;
        this.tvSize = textView;
        this.tvTitle = textView2;
    }

}
