package androidx.core;

import static androidx.core.TestClock.await;
import static androidx.core.TestClock.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.AppEventsLogger;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.ui.activity.SplashActivity;
import com.velratix.video.utils.MyApp;


import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad placements as the screens ask for them with the stand-in server's ad config (the splash's
 * is in StartJobsTest): no ad fills, and every screen goes on. And the main screen's app event.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", StandInServer.start()).commit();
    }

    @Test
    public void detailAsksForItsInterstitialsAndStopsWaitingForThem() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> MyApp.Companion.getInstance().adConfig != null);
        // The detail can't load, so nothing plays: a failed play (state -1, jt) also ends the wait.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", "http://127.0.0.1:9").commit();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(context, DetailActivity.class).putExtra("id", 201)).setup().get();
        assertEquals("standin-detail", detail.detailInterstitial.wwww.getAdUnitId());
        assertEquals("standin-change", detail.changeInterstitial.wwww.getAdUnitId());
        assertEquals("YOUR_MAX_DETAIL_AD_UNIT_ID", detail.detailMaxInterstitial.ww.getAdUnitId());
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
