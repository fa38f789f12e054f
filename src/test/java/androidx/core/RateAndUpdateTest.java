package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlato.update.model.UpdateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kanju.movie.video.tv.film.zhuiju.R;
import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rate/feedback dialog and the app's own update dialog against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RateAndUpdateTest {
    private static final String HOST = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", 0);
        prefs.edit().putString("api_host", StandInServer.start()).commit();
        StandInServer.REPORTS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** As MainActivity opens it: stars first, the feedback host and path, the app's star images. */
    private RateDialog showRateDialog() {
        RateDialog dialog = new RateDialog(activity, true, null);
        dialog.feedbackUrl = HOST;
        dialog.feedbackTag = "O5]o]ZUl\\ZQu";
        dialog.starImageIds = new int[]{R.drawable.ic_rate1, R.drawable.ic_rate2, R.drawable.ic_rate3, R.drawable.ic_rate4, R.drawable.ic_rate5};
        dialog.show();
        return dialog;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        RateDialog dialog = showRateDialog();
        dialog.ratingBar.setRating(5);
        dialog.rateButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(prefs.getBoolean("feedback_app_praise", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fewerStarsOpenFeedbackWhichReachesTheServerUnlessEmpty() throws Exception {
        RateDialog dialog = showRateDialog();
        dialog.ratingBar.setRating(3);
        dialog.rateButton.performClick();
        assertEquals(View.GONE, dialog.starLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.feedbackLayout.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.messageEdit.setText("   ");
        dialog.submitButton.performClick();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.getBoolean("feedback_app_praise", false));

        dialog.messageEdit.setText("播放卡顿");
        dialog.submitButton.performClick();
        await(() -> !StandInServer.REPORTS.isEmpty());
        Map<String, String> report = StandInServer.REPORTS.get(0);
        assertEquals("feedback", report.get("report"));
        assertEquals("3", report.get("star"));
        assertEquals("播放卡顿", report.get("message"));
        assertEquals(activity.getPackageName(), report.get("app"));
        assertTrue(prefs.getBoolean("feedback_app_praise", false));
        assertFalse(dialog.isShowing());
        assertEquals(1, StandInServer.REPORTS.size());
    }

    private UpdateModel checkUpdateAt(int installed) throws Exception {
        android.content.pm.PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.versionCode = installed;
        List<UpdateModel> got = new ArrayList<>();
        AppUpdateChecker.checkUpdate(activity, HOST, "kanju", got::add);
        await(() -> got.size() == 1);
        return got.get(0);
    }

    /** The server's info for this package, shown as TaskRunnable3 case 8 shows it; at or below force_version it can't be put off. */
    @Test
    public void newerVersionShowsItsNotesInTheAppsOwnDialog() throws Exception {
        UpdateModel info = checkUpdateAt(2);
        assertEquals(3, info.versioncode);
        __________________________________________________________________ dialog = new __________________________________________________________________(activity, info);
        dialog.show();
        assertEquals("新增下载管理，播放更流畅", ((TextView) dialog.findViewById(R.id.update_notes)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_later).getVisibility());

        info = checkUpdateAt(0);
        dialog = new __________________________________________________________________(activity, info);
        dialog.show();
        assertTrue(((TextView) dialog.findViewById(R.id.update_notes)).getText().toString().startsWith("新增下载管理"));
        assertEquals(View.GONE, dialog.findViewById(R.id.update_later).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
