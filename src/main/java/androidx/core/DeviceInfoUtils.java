package androidx.core;

import android.content.Context;
import android.os.Build;

/**
 * Device facts sent with a feedback report.
 */
public final class DeviceInfoUtils {

    /** The maker and model, e.g. "Google Pixel 6". */
    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
