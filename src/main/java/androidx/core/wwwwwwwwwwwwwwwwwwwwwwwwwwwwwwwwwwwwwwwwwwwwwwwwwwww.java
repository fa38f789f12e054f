/*
 * Groups thin static wrappers that forward straight to Activity methods, with each nested class
 * holding the calls for one minimum API level (16, 21 or 23) as its RequiresApi annotation states.
 * Callers pick a group after checking the SDK version, and DoNotInline keeps each framework call
 * in its own method so it is not merged into code that runs on older versions.
 */
package androidx.core;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends androidx.core.content.ContextCompat {
    public static final int ww = 0;

    /**
     * RestrictTo limits this hook to the library group; an implementer receives the request code
     * as its only input.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public interface wwww {
        void validateRequestPermissionsRequestCode(int i);
    }

    /**
     * Every method here passes its arguments unchanged to the Activity method it wraps and adds no
     * checks of its own.
     */
    @RequiresApi(16)
    public static class w {
        @DoNotInline
        public static void w(Activity activity) {
            activity.finishAffinity();
        }

        @DoNotInline
        public static void ww(Activity activity, Intent intent, int i, Bundle bundle) {
            activity.startActivityForResult(intent, i, bundle);
        }

        /**
         * SendIntentException from the framework is not caught here and reaches the caller.
         */
        @DoNotInline
        public static void www(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
        }
    }

    @RequiresApi(21)
    public static class ww {
        @DoNotInline
        public static void w(Activity activity) {
            activity.finishAfterTransition();
        }

        @DoNotInline
        public static void ww(Activity activity) {
            activity.postponeEnterTransition();
        }

        @DoNotInline
        public static void www(Activity activity, SharedElementCallback sharedElementCallback) {
            activity.setEnterSharedElementCallback(sharedElementCallback);
        }

        @DoNotInline
        public static void wwww(Activity activity, SharedElementCallback sharedElementCallback) {
            activity.setExitSharedElementCallback(sharedElementCallback);
        }

        @DoNotInline
        public static void wwwww(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    @RequiresApi(23)
    public static class www {
        /**
         * The parameter is typed as Object so the signature does not name the API 23 listener
         * type; anything else passed in fails the cast with ClassCastException.
         */
        @DoNotInline
        public static void w(Object obj) {
            ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
        }

        /**
         * The grant result is not returned here; it arrives later in the activity's
         * onRequestPermissionsResult carrying the same code i.
         */
        @DoNotInline
        public static void ww(Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }

        @DoNotInline
        public static boolean www(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }
}
