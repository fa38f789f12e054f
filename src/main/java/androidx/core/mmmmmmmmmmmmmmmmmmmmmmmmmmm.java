package androidx.core;

import android.app.Activity;

/**
 * The AdMob interstitial helper (splash, detail, offline play). Written least for issue 5 (the ads
 * issue owns it): ww(...) loads nothing, so ww stays null and the splash never shows an ad.
 */
public class mmmmmmmmmmmmmmmmmmmmmmmmmmm {
    /** The loaded interstitial, shown with show(activity); stays null here. */
    public w ww;
    /** Set once the ad has been shown. */
    public boolean www;

    public interface w {
        void show(Activity activity);
    }

    public void ww(Activity activity, String adUnitId, boolean rewarded, String label) {
    }
}
