/*
 * Builds and inspects ColorStateLists for selectable, pressable widgets.
 * createSelectableColorStateList samples an input list at the shared state arrays, doubles each
 * sampled alpha through getColorWithDoubledAlpha, and packs the results into a two-entry list.
 * fixColorStateList turns a null list into a single color 0, and hasEnabledInteractiveState scans
 * a raw state set. The state arrays are filled once in the static block and are public and shared,
 * so callers must not change them.
 */
package androidx.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ColorStateListUtils {

    public static final int[] PRESSED_STATE;
    public static final int[] ENABLED_PRESSED_STATE;
    public static final int[] SELECTED_PRESSED_STATE;
    public static final int[] SELECTED_STATE;

    static {
        PRESSED_STATE = new int[]{16842919};
        SELECTED_PRESSED_STATE = new int[]{16842913, 16842919};
        SELECTED_STATE = new int[]{16842913};
        ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
    }

    @NonNull
    public static ColorStateList createSelectableColorStateList(@Nullable ColorStateList colorStateList) {
        int[][] states = new int[2][];
        // The selected entry gets the color sampled at selected-and-pressed, and the fallback gets
        // the color sampled at pressed alone, each with doubled alpha.
        int[] colors = new int[]{ColorStateListUtils.getColorWithDoubledAlpha(colorStateList, ColorStateListUtils.SELECTED_PRESSED_STATE), ColorStateListUtils.getColorWithDoubledAlpha(colorStateList, ColorStateListUtils.PRESSED_STATE)};
        // ColorStateList uses the first entry whose spec matches, so the selected entry must come
        // before the StateSet.NOTHING fallback.
        states[0] = ColorStateListUtils.SELECTED_STATE;
        states[1] = StateSet.NOTHING;
        return new ColorStateList(states, colors);
    }

    @ColorInt
    public static int getColorWithDoubledAlpha(@Nullable ColorStateList colorStateList, int[] stateSet) {
        // A null list leaves the color at 0, whose alpha of 0 doubles to 0, so the result stays 0.
        int i = 0;
        int j;

        if (colorStateList != null) {
            i = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }

        j = i;
        // Only the alpha byte changes, capped at 255: alpha 64 becomes 128, while alpha 200 would
        // become 400 and is clipped to 255.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(j, Math.min(Color.alpha(j) * 2, 255));
    }

    @NonNull
    public static ColorStateList fixColorStateList(@Nullable ColorStateList colorStateList) {
        // A null list becomes ColorStateList.valueOf(0); a non-null list is returned unchanged.
        return colorStateList != null ? (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ColorStateListUtils.ENABLED_PRESSED_STATE, 0)) != 0 ? colorStateList : colorStateList) : ColorStateList.valueOf(0);
    }

    // True only when the set holds 16842910, which is the first value of ENABLED_PRESSED_STATE,
    // and at least one of 16842908, 16842919 or 16843623. For example {16842910, 16842919} gives
    // true, {16842919} alone gives false, and an empty set gives false.
    public static boolean hasEnabledInteractiveState(@NonNull int[] stateSet) {
        boolean hasInteractive = false;
        boolean hasEnabled = false;
        int[] states = stateSet;
        int i = stateSet.length;

        for (int j = 0; j < i; ++j) {
            int state = states[j];

            if (state == 16842910) {
                hasEnabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                hasInteractive = true;
            }
        }

        return hasEnabled && hasInteractive;
    }
}
