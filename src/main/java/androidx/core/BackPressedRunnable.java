/*
 * Wraps an activity so that running it, for example from a handler post, triggers that activity's
 * back-press handling.
 */
package androidx.core;

import android.app.Activity;

public class BackPressedRunnable implements Runnable {
    public final Activity activity;

    public BackPressedRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }

}
