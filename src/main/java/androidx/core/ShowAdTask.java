package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * Shows DownloadDoneActivity's ready interstitial before a file plays: the AdMob one when primary,
 * else the MAX one. The ad's close listener (hv) starts the file once the ad closes.
 */
public final class ShowAdTask implements Runnable {
    public final DownloadDoneActivity activity;
    public final boolean primary;

    public ShowAdTask(DownloadDoneActivity activity, boolean primary) {
        this.activity = activity;
        this.primary = primary;
    }

    @Override
    public void run() {
        activity.binding.rlLoading.setVisibility(View.GONE);
        if (primary) {
            activity.offlineHelper.ww.show(activity);
        } else {
            activity.secondaryHelper.ww.showAd();
        }
    }
}
