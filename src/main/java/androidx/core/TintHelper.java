/*
 * Builds a color filter that tints a drawable from a color list and blend mode.
 */
package androidx.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class TintHelper {
    @Nullable
    public static PorterDuffColorFilter createTintFilter(@NonNull Drawable drawable, @Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        // No tint is applied unless both a color list and a mode are given.
        if (colorStateList == null || mode == null) {
            return null;
        }
        // The color is resolved for the drawable's current state, with 0 if that state is not
        // matched, so the filter must be rebuilt after a state change.
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }
}
