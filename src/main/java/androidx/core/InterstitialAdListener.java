package androidx.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob's callbacks for one request of the interstitial helper (outer): a filled ad becomes the
 * helper's ready ad; a closed one runs the helper's listener and, with reload, asks again
 * (AdShowTask with the same arguments). A failed request leaves the helper without an ad.
 */
public final class InterstitialAdListener extends AdListener {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmm outer;
    public final Activity activity;
    public final String adUnitId;
    public final boolean reload;
    public final String label;
    public final InterstitialAd ad;

    public InterstitialAdListener(mmmmmmmmmmmmmmmmmmmmmmmmmmm outer, Activity activity, String adUnitId, boolean reload, String label, InterstitialAd ad) {
        this.outer = outer;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.reload = reload;
        this.label = label;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        outer.ww = shownIn -> {
            outer.www = true;
            ad.show();
        };
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("ads", label + " interstitial not filled: " + errorCode);
    }

    @Override
    public void onAdClosed() {
        outer.ww = null;
        if (outer.wwwww != null) {
            outer.wwwww.run();
        }
        if (reload && !activity.isFinishing()) {
            new Handler(Looper.getMainLooper()).post(new AdShowTask(this, activity, adUnitId, reload, label));
        }
    }
}
