package androidx.core;

import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.OffLinePlayActivity;

/**
 * DownloadDoneActivity's listener on its AdMob and its MAX interstitial: once the ad closes, the
 * tapped file plays offline.
 */
public final class hv implements Runnable {
    public final DownloadDoneActivity activity;

    public hv(DownloadDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.rlLoading.setVisibility(android.view.View.GONE);
        OffLinePlayActivity.Companion.start(activity, activity.playUrl, activity.playName);
    }
}
