package androidx.core;

import android.app.Activity;

/**
 * The MAX full-screen ad helper (splash, detail). Written least for issue 5 (the ads issue owns it):
 * ww() loads nothing, so w() never reports an ad ready and the splash countdown runs out.
 */
public class e {
    /** The loaded ad, shown with showAd(); stays null here. */
    public w ww;

    public interface w {
        void showAd();
    }

    public void ww(Activity activity, String adUnitId, boolean rewarded, String label) {
    }

    public boolean w() {
        return ww != null;
    }
}
