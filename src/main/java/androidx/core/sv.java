package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadingActivity;

/** DownloadingActivity's back button closes the screen. */
public final class sv implements View.OnClickListener {
    public final DownloadingActivity activity;

    public sv(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
