package androidx.core;

import static androidx.core.TestClock.await;
import static androidx.core.TestClock.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.velratix.video.event.RateEvent;
import com.velratix.video.ui.activity.MainActivity;

import java.util.Map;

import kanju.movie.video.tv.film.zhuiju.R;
import standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's rate prompt and update check as the program joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptAndUpdateTest {
    private static final String HOST = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE);
        prefs.edit().putString("api_host", StandInServer.start()).commit();
        // REPORTS is static and survives across tests, so it is cleared to let the feedback test
        // count exactly one report.
        StandInServer.REPORTS.clear();
    }

    private static ActivityController<MainActivity> main() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the screen's startup work 300 ms before a test acts on it.
        run(300);
        return main;
    }

    /** What DetailActivity.finish posts; the main screen sees it when it comes back. */
    private static RateDialog leaveDetail(ActivityController<MainActivity> main) {
        // Clears recorded dialogs so one shown earlier can't pass for the prompt.
        ShadowDialog.reset();
        main.pause();
        EventBus.getDefault().post(new RateEvent());
        main.resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no rate dialog is showing, so callers can assert that the prompt stayed away.
        return dialog instanceof RateDialog && dialog.isShowing() ? (RateDialog) dialog : null;
    }

    /** Each view is drawn whole inside its dialog's window, a text with all its lines. */
    private static void shownWhole(View... views) {
        for (View view : views) {
            Rect shown = new Rect();
            // A visible rect as wide and tall as the view means the window clips none of it.
            assertTrue(view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // The text's layout height must fit the height left after top and bottom padding,
                // so no line is cut off.
                assertTrue(text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
            }
        }
    }

    /** Five stars: the store page, and the prompt never comes back. */
    @Test
    public void fiveStarsGoToTheStoreAndThePromptDoesNotComeBack() throws Exception {
        ActivityController<MainActivity> main = main();
        RateDialog dialog = leaveDetail(main);
        // Lets a layout pass happen before sizes are measured.
        run(50);
        shownWhole(dialog.ratingBar, dialog.closeButton, dialog.rateButton);
        dialog.ratingBar.setRating(5);
        dialog.rateButton.performClick();
        Intent store = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.get().getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // Zeroing the last prompt time lifts the 6-hour wait, so only the state left by the
        // five-star choice can still keep the prompt away.
        prefs.edit().putLong("last_app_praise_time", 0).commit();
        assertNull(leaveDetail(main));
    }

    /** Five stars on a device with neither a store nor anything else to open its page: the prompt still closes for good. */
    @Test
    public void fiveStarsWithNothingToOpenTheStoreStillCloseThePrompt() throws Exception {
        // With activity checks on, starting an intent no activity resolves throws, so the click
        // must cope with the store page not opening.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityController<MainActivity> main = main();
        RateDialog dialog = leaveDetail(main);
        dialog.ratingBar.setRating(5);
        dialog.rateButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("feedback_app_praise", false));
        assertFalse(main.get().isFinishing());
    }

    /** Fewer stars: the feedback panel, whose blank message is not sent and whose text reaches the server once. */
    @Test
    public void threeStarsOpenFeedbackThatReachesTheServerAndBlankIsNotSent() throws Exception {
        ActivityController<MainActivity> main = main();
        RateDialog dialog = leaveDetail(main);
        dialog.ratingBar.setRating(3);
        dialog.rateButton.performClick();
        assertEquals(View.GONE, dialog.starLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.feedbackLayout.getVisibility());
        run(50);
        shownWhole(dialog.submitButton, dialog.cancelButton);
        // Fewer than five stars must not open the store.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // A whitespace-only message counts as blank: nothing is sent, the dialog stays and the
        // praise flag stays unset.
        dialog.messageEdit.setText("   ");
        dialog.submitButton.performClick();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.getBoolean("feedback_app_praise", false));
        dialog.messageEdit.setText("播放卡顿");
        dialog.submitButton.performClick();
        // The report goes out off the main thread, so the test waits for the server to record it.
        await(() -> !StandInServer.REPORTS.isEmpty());
        Map<String, String> report = StandInServer.REPORTS.get(0);
        assertEquals("feedback", report.get("report"));
        assertEquals("3", report.get("star"));
        assertEquals("播放卡顿", report.get("message"));
        assertEquals(main.get().getPackageName(), report.get("app"));
        // Exactly one report, which also shows the blank submit sent nothing.
        assertEquals(1, StandInServer.REPORTS.size());
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("feedback_app_praise", false));
    }

    /** Not without leaving a detail, not within 6 h of the last prompt, never on a OnePlus (which keeps it pending). */
    @Test
    public void thePromptWaitsForDetailSixHoursAndANonOnePlusDevice() throws Exception {
        ActivityController<MainActivity> main = main();
        ShadowDialog.reset();
        // With no RateEvent posted, a pause and resume must show no dialog.
        main.pause().resume();
        assertNull(ShadowDialog.getLatestDialog());

        // Five hours since the last prompt is inside the 6-hour window.
        prefs.edit().putLong("last_app_praise_time", System.currentTimeMillis() - 5 * 3600 * 1000).commit();
        assertNull(leaveDetail(main));

        // Seven hours is past the window, but the device name set next must hold the prompt as
        // pending.
        prefs.edit().putLong("last_app_praise_time", System.currentTimeMillis() - 7 * 3600 * 1000).commit();
        ShadowBuild.setDevice("OnePlus8");
        assertNull(leaveDetail(main));
        assertTrue(main.get().ratePending);
        ShadowBuild.setDevice("generic");
        // On another device a plain resume shows the pending prompt without a new RateEvent and
        // stamps the current time.
        main.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertTrue(prefs.getLong("last_app_praise_time", 0) > System.currentTimeMillis() - 60000);
    }

    private void install(int versionCode) {
        // Sets the version code in the package manager's info, which the checker and the main
        // screen read as the installed version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = versionCode;
    }

    /** As SplashActivity leaves it: the server's info for the installed version saved; then the main screen. */
    private MainActivity mainAt(int installed, boolean stale) throws Exception {
        install(installed);
        boolean[] checked = {false};
        // The callback only marks completion; what matters is the answer the checker saves in the
        // preferences.
        AppUpdateChecker.checkUpdate(RuntimeEnvironment.getApplication(), HOST, "kanju", model -> checked[0] = true);
        await(() -> checked[0]);
        if (stale) {
            // Saved more than a minute ago: the main screen asks the server again.
            prefs.edit().putString("app_update_info", prefs.getString("app_update_info", "").replaceAll("\"time\":\\d+", "\"time\":0")).commit();
        }
        return main().get();
    }

    /**
     * Below force_version the dialog comes at once and can't be put off; above it, once Play has no update.
     * Drawn with native graphics, so that texts take their real widths.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewerVersionShowsItsNotesOnceThePlayStoreHasNoneAndNoneShowsNothing() throws Exception {
        MainActivity main = mainAt(2, false);
        await(() -> main.updateManagerHolder != null);
        Dialog dialog = main.updateManagerHolder;
        assertTrue(dialog.isShowing());
        assertEquals("新增下载管理，播放更流畅", ((TextView) dialog.findViewById(R.id.update_notes)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_later).getVisibility());
        run(50);
        shownWhole(dialog.findViewById(R.id.update_notes), dialog.findViewById(R.id.update_later), dialog.findViewById(R.id.update_now));

        // Stale makes the main screen ask the server again rather than trust the answer saved
        // moments before.
        MainActivity forced = mainAt(1, true);
        await(() -> forced.updateManagerHolder != null);
        assertEquals(View.GONE, forced.updateManagerHolder.findViewById(R.id.update_later).getVisibility());
        run(50);
        shownWhole(forced.updateManagerHolder.findViewById(R.id.update_notes), forced.updateManagerHolder.findViewById(R.id.update_now));
        // Back must not dismiss the forced dialog.
        forced.updateManagerHolder.onBackPressed();
        assertTrue(forced.updateManagerHolder.isShowing());

        MainActivity current = mainAt(3, false);
        // 1500 ms for the check to finish, after which the current version must have no dialog.
        run(1500);
        assertNull(current.updateManagerHolder);
    }
}
