/*
 * Resolves an Activity from a Context by unwrapping ContextWrapper layers, optionally falling back
 * to BasePopupSDK's top activity. It also looks up formatted string resources through the SDK's
 * Application and tests whether a drawable is null or a fully transparent color.
 */
package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;

import razerdp.basepopup.BasePopupSDK;

import java.lang.ref.WeakReference;

public class ActivityUtils {

    /**
     * 通过Context获取Activity
     */
    public static Activity getActivity(Context context) {
        return findActivity(context, true);
    }

    public static Activity findActivity(Context context, boolean findTerminal) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Each pass checks one layer and then moves to getBaseContext(). The loop gives up after
        // 21 unwraps (i runs from 0 to 21), so a very deep or cyclic wrapper chain cannot spin
        // forever.
        for (int i = 0; context instanceof ContextWrapper; i++) {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                return activity;
            }
            if (i > 20) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = null;
        // With findTerminal false, a context that neither is nor wraps an Activity yields null.
        if (findTerminal) {
            activity = BasePopupSDK.getInstance().getTopActivity();
        }
        return activity;
    }

    public static String getResourceString(@StringRes int stringRes, Object... objArr) {
        if (stringRes == 0) {
            return null;
        }
        try {
            return BasePopupSDK.getApplication().getResources().getString(stringRes, objArr);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only a ColorDrawable whose color is exactly Color.TRANSPARENT counts; any other drawable
     * type returns false, whatever it draws.
     */
    public static boolean isNullOrTransparent(Drawable drawable) {
        return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == Color.TRANSPARENT);
    }

}
