package androidx.core;

import android.app.Activity;
import android.view.View;

/**
 * A download screen's back button closes the screen: DownloadingActivity's, and MyDownloadActivity's
 * and DownloadDoneActivity's (their first-commit lines named yv and sw1 case 3).
 */
public final class sv implements View.OnClickListener {
    public final Activity activity;

    public sv(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
