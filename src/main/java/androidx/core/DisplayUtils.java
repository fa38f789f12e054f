package androidx.core;

import android.content.Context;

/** Sizes on the screen. */
public final class DisplayUtils {
    /** dp to whole pixels, rounded: 16 dp is 32 px at density 2. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
