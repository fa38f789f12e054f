/*
 * Suppresses or resumes layout on a ViewGroup across Android releases.
 */
package androidx.core;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ViewGroupUtils {

    public static boolean sTryHiddenSuppressLayout = true;

    public static void suppressLayout(@NonNull ViewGroup group, boolean suppress) {
        // On API 29 (Q) and later the method is public and called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else if (sTryHiddenSuppressLayout) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // On older releases a missing method turns the flag off for the rest of the
                // process, so later calls do nothing instead of throwing again.
                sTryHiddenSuppressLayout = false;
            }
        }
    }

}
