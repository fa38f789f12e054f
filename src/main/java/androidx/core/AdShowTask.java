/*
 * Defers an ad-show request: the constructor captures the activity, ad unit id, rewarded flag and
 * label, and run() later passes them unchanged to showAd on the listener's outer object, so the
 * call can be posted to another thread or handler.
 */
package androidx.core;

import android.app.Activity;

public final class AdShowTask implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final boolean isRewarded;
    public final String label;
    public final InterstitialAdListener owner;

    public AdShowTask(InterstitialAdListener listener, Activity activity, String adUnitId, boolean isRewarded, String label) {
        this.owner = listener;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.isRewarded = isRewarded;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.outer.showAd(this.activity, this.adUnitId, this.isRewarded, this.label);
    }
}
