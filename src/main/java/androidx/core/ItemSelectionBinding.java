package androidx.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the item's check box, two images and two text views as public fields, each
 * assigned once in the constructor.
 */
public abstract class ItemSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    static {
        // Assigned in the static initializer rather than at the declaration.
        DEFAULT_VALUE = 0;
    }

    public ItemSelectionBinding(Object obj, View view, int i, CheckBox checkBox, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.selectCheckBox = checkBox;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
    }

}
