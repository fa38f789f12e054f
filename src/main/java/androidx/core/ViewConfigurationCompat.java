/*
 * Supplies scroll and hover values from ViewConfiguration across Android versions. The static
 * block looks up the hidden getScaledScrollFactor method by reflection, but only on API 25.
 * getScaledScrollFactor calls that method when it was found. Otherwise it falls back to the
 * theme's listPreferredItemHeight dimension in pixels, or 0 if the theme has no such attribute.
 * The nested Api26Impl and Api28Impl classes call platform methods that exist only from API 26 and
 * 28, so callers must check the SDK level before using them.
 */
package androidx.core;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    /**
     * This stays null unless the API 25 lookup succeeded.
     */
    public static Method getScaledScrollFactorMethod;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                getScaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            }
            catch (Exception exception) {
                // method stays null; the theme fallback is used instead
            }
        }
    }

    public static float getScaledScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        int n = Build.VERSION.SDK_INT;
        Method method;
        // The lookup runs only on API 25, so this condition holds only there. Every other level
        // goes straight to the theme fallback.
        if (n >= 25 && (method = getScaledScrollFactorMethod) != null) {
            try {
                // invoke boxes the method's int result into an Integer. It is unboxed here and
                // widened to float on return.
                n = (Integer)method.invoke(viewConfiguration, new Object[0]);
                return n;
            }
            catch (Exception exception) {
                // fall through to the theme fallback
            }
        }
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) {
            // getDimension converts the attribute to pixels using the display metrics. For
            // example, 64dp at density 2.0 gives 128.0.
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }

    @RequiresApi(value=26)
    public static class Api26Impl {
        @DoNotInline
        public static float getScaledHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHorizontalScrollFactor();
        }

        @DoNotInline
        public static float getScaledVerticalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledVerticalScrollFactor();
        }
    }

    @RequiresApi(value=28)
    public static class Api28Impl {
        @DoNotInline
        public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHoverSlop();
        }

        @DoNotInline
        public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
            return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }
}
