/*
 * Wraps a Context with the material theme overlay resolved for a view, then layers the view's own
 * theme attribute on top. If no overlay is set, or the context is already a ContextThemeWrapper
 * for that exact overlay, the original context is returned so repeated wrapping is avoided.
 */
package androidx.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] overlayAttrs = {com.google.android.material.R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapContext(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        int i3;
        int resourceId;
        // The overlay is resolved through the attribute set plus the default style attribute i and
        // style resource i2; getResourceId returns 0 when nothing sets it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, i, i2);
        int resourceId2 = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skip wrapping when the context already carries this overlay
        if (!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != resourceId2) {
            i3 = 0;
        } else {
            i3 = 1;
        }
        if (resourceId2 == 0 || i3 != 0) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, resourceId2);
        // The view's theme is read from the original context, not the wrapper, so the overlay
        // cannot change which theme attribute is found.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId3 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId4 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme at index 0 wins over the library theme attribute at index 1; both absent
        // gives 0.
        if (resourceId3 != 0) {
            resourceId = resourceId3;
        } else {
            resourceId = resourceId4;
        }
        if (resourceId != 0) {
            // Applied with force true after the overlay, so an explicit view theme overrides
            // overlay values.
            wrapper.getTheme().applyStyle(resourceId, true);
        }
        return wrapper;
    }
}
