/*
 * Static wrapper for CompoundButton.getButtonDrawable, usable from API 23; DoNotInline keeps that
 * call confined to this class.
 */
package androidx.core;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class CompoundButtonApi23Helper {

    @DoNotInline
    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
