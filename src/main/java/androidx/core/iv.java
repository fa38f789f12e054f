package androidx.core;

import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.OffLinePlayActivity;

/**
 * DownloadDoneActivity's listener on its MAX interstitial (written least for issue 9; the ads
 * issue owns it): once the ad closes, the tapped file plays offline.
 */
public final class iv implements Runnable {
    public final DownloadDoneActivity activity;

    public iv(DownloadDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.rlLoading.setVisibility(android.view.View.GONE);
        OffLinePlayActivity.Companion.start(activity, activity.playUrl, activity.playName);
    }
}
