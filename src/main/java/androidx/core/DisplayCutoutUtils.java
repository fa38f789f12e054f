/*
 * Lets the activity behind a Context draw into the short-edge display cutout, or restores the
 * default cutout mode.
 */
package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

public final class DisplayCutoutUtils {

    public static void setLayoutInDisplayCutoutMode(Context context, boolean notch){
        Activity activity = PlayerUtils.scanForActivity(context);
        // If no activity can be found from the context, the window is left unchanged.
        if (activity == null) {
            return;
        }
        // layoutInDisplayCutoutMode exists only from API 28, so older devices are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp;
            lp = activity.getWindow().getAttributes();
            if (notch) {
                lp.layoutInDisplayCutoutMode
                        = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } else {
                lp.layoutInDisplayCutoutMode
                        = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
            // Writing the attributes back is what applies the changed mode.
            activity.getWindow().setAttributes(lp);
        }
    }
}
