package androidx.core;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob interstitial helper (splash, detail, change episode, offline play). ww(activity, id,
 * reload, label) asks AdMob for an interstitial with the server's unit id; once AdMob has one, ww
 * holds it and w() reports it ready; ww.show(activity) shows it once. When a shown ad closes, the
 * app's listener wwwww runs, and with reload set the same request is made again for the next show
 * (AdShowTask). With no fill, ww stays null and the screens go on without an ad.
 */
public class mmmmmmmmmmmmmmmmmmmmmmmmmmm {
    /** The loaded interstitial, shown with show(activity); null until AdMob has filled the request. */
    public w ww;
    /** Set once the ad has been shown. */
    public boolean www;
    /** The AdMob request being filled (its unit id is the one asked for). */
    public InterstitialAd wwww;
    /** Runs when a shown ad has closed (the offline list then plays the tapped file). */
    public Runnable wwwww;

    public interface w {
        void show(Activity activity);
    }

    public void ww(Activity activity, String adUnitId, boolean reload, String label) {
        ww = null;
        www = false;
        wwww = new InterstitialAd(activity);
        wwww.setAdUnitId(adUnitId);
        wwww.setAdListener(new InterstitialAdListener(this, activity, adUnitId, reload, label, wwww));
        wwww.loadAd(new AdRequest.Builder().build());
    }

    /** AdShowTask's name for the request: the same as ww(activity, id, reload, label). */
    public void showAd(Activity activity, String adUnitId, boolean reload, String label) {
        ww(activity, adUnitId, reload, label);
    }

    public boolean w() {
        return ww != null;
    }
}
