package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.appevents.AppEventsLogger;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.ui.activity.SplashActivity;
import com.velratix.video.utils.MyApp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad placements as the screens ask for them with the stand-in server's ad config (parked until
 * SplashActivity, MainActivity and DetailActivity compile): no ad fills, and every screen goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", StandInServer.start()).commit();
    }

    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            run(50);
        }
        assertTrue("not reached in time", done.getAsBoolean());
    }

    private SplashActivity splashUntilAdConfig() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> MyApp.Companion.getInstance().adConfig != null);
        return splash;
    }

    @Test
    public void splashAsksForTheServersSplashInterstitialAndWithoutFillOpensMain() throws Exception {
        SplashActivity splash = splashUntilAdConfig();
        assertEquals("standin-splash", splash.interstitialAd.wwww.getAdUnitId());
        run(6000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.interstitialAd.www);
    }

    @Test
    public void detailAsksForItsInterstitialsAndStopsWaitingForThem() throws Exception {
        splashUntilAdConfig();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(context, DetailActivity.class).putExtra("id", 201)).setup().get();
        assertEquals("standin-detail", detail.detailInterstitial.wwww.getAdUnitId());
        assertEquals("standin-change", detail.changeInterstitial.wwww.getAdUnitId());
        assertTrue(detail.loadingDialog.isShowing());
        run(7500);
        assertFalse(detail.loadingDialog.isShowing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void mainLogsItsAppEvent() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        run(200);
        assertTrue(AppEventsLogger.EVENTS.contains("sentFriendRequest"));
    }
}
