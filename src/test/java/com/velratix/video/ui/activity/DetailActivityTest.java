package com.velratix.video.ui.activity;

import static androidx.core.TestClock.await;
import static androidx.core.TestClock.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.VideoDownloadManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.db.AppDatabase;
import com.yc.video.player.VideoPlayer;

import kanju.movie.video.tv.film.zhuiju.R;


import standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The film detail page as DetailActivity.start opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private Context context;
    private String server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // commit() writes synchronously, so the host is already stored when a page built later in
        // the test reads it.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", server).commit();
    }

    /** The page opens the database; it is closed so the next test opens its own. */
    @After
    public void tearDown() {
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
        }
        // Closing alone would leave the closed instance stored in the companion; setting it to
        // null drops that reference as well.
        AppDatabase.Companion.setINSTANCE(null);
    }

    /** Opens the film as the lists do, through DetailActivity.start, and waits for its details. */
    private DetailActivity open(int id) throws InterruptedException {
        DetailActivity page = started(id);
        // The details can arrive after setup() returns, so this waits until videoInfo is non-null
        // before any assertion reads the page.
        await(() -> page.videoInfo != null);
        return page;
    }

    private DetailActivity started(int id) {
        DetailActivity.start(context, id);
        // Under Robolectric, start only records the Intent instead of launching anything. The
        // Intent is taken back here so the activity is built with the extras start put into it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() drives the activity through create, start, resume and visible, so views and
        // bindings exist on return.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // A list that was never laid out has no view holders. It is measured at an exact 1080
        // width with the height capped at 1920, then laid out to that height, so
        // findViewHolderForAdapterPosition can return the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        run(50);
    }

    private static String text(View view) {
        // The cast assumes a TextView; any other view throws ClassCastException.
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void filmShowsItsDetailsEpisodesAndSourcesAndItsButtonsAct() throws Exception {
        DetailActivity page = open(201);
        assertEquals("The Jade Court", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("大陆·2023·简介", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("主演：Liu Qing", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("导演：Chen Yu", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("Intrigue in an imperial court.", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("4.45", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        assertEquals("线路一 更新至第4集", text(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        RecyclerView episodes = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        RecyclerView sources = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        assertEquals(4, episodes.getAdapter().getItemCount());
        assertEquals(3, sources.getAdapter().getItemCount());
        // A newly opened page plays source 0, episode 0, giving server + "/media/201/0/0.m3u8".
        assertEquals(server + "/media/201/0/0.m3u8", page.currentUrl);
        // The player-mode switch is labelled as what it does: m3u8 videos play while they are cached.
        assertEquals("边下边播", text(page.findViewById(R.id.tvPlayerModel)));

        // Another episode, then another source: the play URL follows.
        tap(episodes, 1);
        assertEquals(1, page.currentEpisodeIndex);
        // Only the last path segment changes: episode 1 of source 0.
        assertEquals(server + "/media/201/0/1.m3u8", page.currentUrl);
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(View.VISIBLE, sources.getVisibility());
        tap(sources, 1);
        assertEquals(View.GONE, sources.getVisibility());
        assertEquals(1, page.currentSourceIndex);
        // Source 1 lists three episodes. The kept episode index 1 now yields /media/201/1/1.mp4
        // instead of an m3u8 URL.
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals(server + "/media/201/1/1.mp4", page.currentUrl);

        // The bookmark toggles.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertTrue(page.isCollected);
        // A single click both sets the flag and stores a collection row that can be found by film
        // id 201.
        assertNotNull(AppDatabase.getInstance().getCollectionDao().findById(201));
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertFalse(page.isCollected);

        // Share offers the text with the store link.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // The share click starts a chooser whose EXTRA_INTENT wraps the actual share Intent; the
        // text is read from that inner Intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("【The Jade Court】") && shared.contains("details?id=" + context.getPackageName()));

        // The download panel lists the source's episodes; a tap queues one with the manager.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(View.VISIBLE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        RecyclerView downloads = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The download list is filled asynchronously, so the test waits for three rows, which
        // matches source 1's episode count.
        await(() -> downloads.getAdapter() != null && downloads.getAdapter().getItemCount() == 3);
        tap(downloads, 2);
        // Adapter position 2 is the third episode: the label uses index plus one ("第3集"), and the
        // URL uses the index itself (/1/2.mp4).
        assertEquals("开始下载：The Jade Court 第3集", ShadowToast.getTextOfLatestToast());
        assertTrue(VideoDownloadManager.getInstance().loadAllTasks().stream()
                .anyMatch(task -> task.url.equals(server + "/media/201/1/2.mp4") && "The Jade Court 第3集".equals(task.name)));
        // Tapping the same row again finds the task already queued and only shows a toast.
        tap(downloads, 2);
        assertEquals("已在下载列表中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnIdTheMessageShowsAndThePageCloses() {
        // -1 means no film id; during setup the page shows "error" and finishes.
        DetailActivity page = started(-1);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void episodeSelectionFollowsTheSourceAndAPageSourceIsResolved() throws Exception {
        DetailActivity page = open(201);
        // In full screen the switch keeps full screen; back then leaves it, and the page stays.
        VideoPlayer player = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Full screen is entered through the controller's own button, so the episode switch that
        // follows can be checked for keeping it.
        page.playController.bottomView.fullscreenButton.performClick();
        page.selectEpisode(3);
        assertEquals(server + "/media/201/0/3.m3u8", page.currentUrl);
        assertTrue(player.wwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // In full screen, back only leaves full screen; the activity does not finish.
        page.onBackPressed();
        assertFalse(player.wwwwwwwwwwwwwwwwwwwwwwwwwwww);
        assertFalse(page.isFinishing());
        // Source 1 has three episodes: the fourth falls back to the first.
        page.selectSource(1);
        // Index 3 does not exist among source 1's three episodes, so the index resets to 0.
        assertEquals(0, page.currentEpisodeIndex);
        assertEquals(server + "/media/201/1/0.mp4", page.currentUrl);
        // An index past the sources wraps to the first source.
        page.selectSource(7);
        assertEquals(0, page.currentSourceIndex);
        assertEquals(server + "/media/201/0/0.m3u8", page.currentUrl);
        // A "url=FQ:" source plays what its resolver page names.
        page.selectSource(2);
        // Source 2's URL is only known after its resolver page answers, so the test waits for
        // currentUrl instead of asserting at once.
        await(() -> (server + "/media/201/2/0.m3u8").equals(page.currentUrl));
    }
}
