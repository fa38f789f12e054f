package androidx.core;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

import java.util.Locale;

public class ea {

    /**
     * Checks if the device runs API 31 or later, or an API 30 preview build whose codename
     * is "S" or later.
     *
     * @return {@code true} if the device's SDK level is at least S.
     */
    @Deprecated
    @SuppressLint("RestrictedApi")
    @ChecksSdkIntAtLeast(api = 31, codename = "S")
    public static boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        // A preview build reports SDK 30 with a codename other than REL. The string comparison
        // treats "S" and any codename sorting after it as at least S.
        return !"REL".equals(Build.VERSION.CODENAME)
                && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT)
                        .compareTo("S".toUpperCase(Locale.ROOT)) >= 0;
    }

}
