package androidx.core;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The AppLovin MAX full-screen ad helper (splash, detail, change episode, offline play).
 * ww(activity, id, reload, label) asks MAX for an interstitial; w() tells whether MAX has one ready,
 * ww.showAd() shows it. When a shown ad is hidden (or fails to show), the app's listener wwwww runs,
 * and with reload MAX is asked for the next one. With no fill, w() stays false and the screens go on.
 */
public class e implements MaxAdListener {
    /** The MAX interstitial; ready once w() says so. */
    public MaxInterstitialAd ww;
    public boolean reload;
    public String label;
    /** Runs when a shown ad has closed (the offline list then plays the tapped file). */
    public Runnable wwwww;

    public void ww(Activity activity, String adUnitId, boolean reload, String label) {
        this.reload = reload;
        this.label = label;
        ww = new MaxInterstitialAd(adUnitId, activity);
        ww.setListener(this);
        ww.loadAd();
    }

    public boolean w() {
        return ww != null && ww.isReady();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        closed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("ads", label + " MAX ad not filled: " + error);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        closed();
    }

    private void closed() {
        if (wwwww != null) {
            wwwww.run();
        }
        if (reload) {
            ww.loadAd();
        }
    }
}
