package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velratix.video.utils.CommonUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad helpers on the served AdMob and MAX SDKs, as the screens call them, and event logging. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Each 100 ms step sleeps 10 ms of real time so other threads can post, then idles the looper
     * 100 ms of virtual time; run(250) takes three steps (t = 0, 100, 200).
     */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aClosedAdRunsTheListenerAndARepeatablePlacementAsksAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, because lambdas can only capture effectively final locals.
        int[] closed = {0};
        mmmmmmmmmmmmmmmmmmmmmmmmmmm admob = new mmmmmmmmmmmmmmmmmmmmmmmmmmm();
        admob.ww(activity, "standin-offline", true, "offline");
        admob.wwwww = () -> closed[0]++;
        InterstitialAd first = admob.wwww;
        first.getAdListener().onAdLoaded();
        assertTrue(admob.w());
        admob.ww.show(activity);
        assertTrue(admob.www);
        first.getAdListener().onAdClosed();
        // The counter is read only after one looper step, so close handling posted to the main
        // thread has run.
        run(100);
        assertEquals(1, closed[0]);
        assertFalse(admob.w());
        // A new interstitial with the same ad unit shows the placement asking again.
        assertNotSame(first, admob.wwww);
        assertEquals("standin-offline", admob.wwww.getAdUnitId());

        e max = new e();
        max.ww(activity, "YOUR_PLACEMENT_ID", true, "offline");
        max.wwwww = () -> closed[0]++;
        // With a null ad and error, the display failure alone must run the listener, taking the
        // count from 1 to 2.
        max.onAdDisplayFailed(null, null);
        assertEquals(2, closed[0]);
    }

    @Test
    public void loggedEventsReachAnalyticsByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.logEvent(activity, "v1_dl_suc", null);
        CommonUtils.logEvent(null, "dropped", null);
        // The last entry is read because the event list is static and may hold earlier tests'
        // events.
        assertEquals("v1_dl_suc", FirebaseAnalytics.EVENTS.get(FirebaseAnalytics.EVENTS.size() - 1));
        assertFalse(FirebaseAnalytics.EVENTS.contains("dropped"));
    }
}
