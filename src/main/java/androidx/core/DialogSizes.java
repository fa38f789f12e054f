/*
 * Works out a fixed dialog width in pixels from the media router's fixed-width dimension
 * resources, taking the minor-axis value in portrait and the major-axis value otherwise.
 */
package androidx.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DialogSizes {
    public static int getDialogFixedWidth(Context context) {
        boolean isPortrait;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // A square screen counts as landscape and uses the major value.
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            isPortrait = true;
        } else {
            isPortrait = false;
        }
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(isPortrait ? androidx.mediarouter.R.dimen.mr_dialog_fixed_width_minor : androidx.mediarouter.R.dimen.mr_dialog_fixed_width_major, typedValue, true);
        int type = typedValue.type;
        // TypedValue.TYPE_DIMENSION is 5 and TYPE_FRACTION is 6; any other resource type returns
        // -2.
        if (type == 5) {
            return (int) typedValue.getDimension(displayMetrics);
        }
        if (type != 6) {
            return -2;
        }
        // The fraction uses the screen width as both base and parent base, e.g. 80% of 1080 px
        // gives 864.
        int widthPixels = displayMetrics.widthPixels;
        return (int) typedValue.getFraction(widthPixels, widthPixels);
    }
}
