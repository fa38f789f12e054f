package androidx.core;

import android.app.Activity;
import android.view.View;

/**
 * A download screen's back button closes the screen: DownloadingActivity's, MyDownloadActivity's
 * and DownloadDoneActivity's.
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
