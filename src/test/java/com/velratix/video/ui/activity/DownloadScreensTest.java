package com.velratix.video.ui.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.BackgroundExecutors;
import androidx.core.DoneFragment;
import androidx.core.MyDownloadFragment;
import androidx.core.TaskExecutor2;
import androidx.core.VideoDownloadManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.downloader.TestEngine;
import com.lanlato.downloader.TestOrigin;
import com.lanlato.downloader.model.VideoTaskItem;
import com.yc.video.player.VideoPlayer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import standin.DownloadsCollection;
import standin.StandInServer;

/**
 * The download screens on the engine, set up again for each test as MyApp sets it up, with the
 * stand-in server's media and a test origin for a slow file; each screen is started with the Intent
 * the app uses.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    static TestOrigin origin;
    static String standIn;
    VideoDownloadManager manager;
    DownloadsCollection provider;

    @BeforeClass
    public static void startServers() throws Exception {
        origin = new TestOrigin();
        origin.put("/slow.mp4", "video/mp4", new byte[256 * 1024]);
        standIn = StandInServer.start();
    }

    @AfterClass
    public static void stopOrigin() {
        origin.server.stop(0);
    }

    @Before
    public void setUp() {
        provider = Robolectric.setupContentProvider(DownloadsCollection.class, "media");
        // Each test starts with no tasks and no files.
        manager = TestEngine.newManager(true);
    }

    /**
     * Lets the engine finish what the test started, and leaves no manager behind: the next test's
     * MyApp would otherwise set its database and folders on this one while its threads still work.
     */
    @After
    public void settle() throws InterruptedException {
        waitFor(() -> manager.downloadQueue.size() == 0);
        TestEngine.idle(manager);
        shadowOf(Looper.getMainLooper()).idle();
        VideoDownloadManager.instance = null;
    }

    /** Runs the main looper until the condition holds (the engine works on its own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A stored task as the detail page queues it: "film episode", a poster, paused before it ran. */
    VideoTaskItem storedTask(String url, String name) {
        VideoTaskItem item = new VideoTaskItem(url);
        item.name = name;
        item.taskState = 7;
        manager.databaseHelper.saveTask(item);
        return item;
    }

    static View row(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void downloadingScreenShowsProgressPausesResumesAndDeletes() throws Exception {
        origin.delays.put("/slow.mp4", 400);
        storedTask(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        storedTask(origin.url("/slow.mp4"), "Film 9 E1");
        ActivityController<DownloadingActivity> controller = Robolectric.buildActivity(DownloadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadingActivity.class)).setup();
        DownloadingActivity activity = controller.get();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        RecyclerView list = activity.binding.rv;
        assertEquals("已暂停", text(row(list, 0), kanju.movie.video.tv.film.zhuiju.R.id.tvStatus));
        assertEquals("全部开始", activity.binding.tvStatus.getText().toString());

        // Start all: the fast file finishes and leaves the list, the slow one shows its progress.
        activity.binding.linear.performClick();
        assertEquals("全部暂停", activity.binding.tvStatus.getText().toString());
        waitFor(() -> activity.adapter.getItemCount() == 1);
        VideoTaskItem slow = activity.adapter.items.get(0);
        assertEquals(origin.url("/slow.mp4"), slow.url);
        waitFor(() -> activity.adapter.items.get(0).taskState == 3);

        // Pause the one left, then resume it: it finishes and the list is empty.
        row(list, 0).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        waitFor(() -> activity.adapter.items.get(0).taskState == 7
                && "已暂停".equals(text(row(list, 0), kanju.movie.video.tv.film.zhuiju.R.id.tvStatus)));
        origin.delays.remove("/slow.mp4");
        row(list, 0).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        waitFor(() -> activity.adapter.getItemCount() == 0);
        assertTrue(activity.binding.empty.getVisibility() == View.VISIBLE);

        // Delete the ticked task of a new list: the row, the task and its stored row are gone.
        controller.pause().stop().destroy();
        VideoTaskItem stale = storedTask(standIn + "/media/101/0/0.m3u8", "Film 101 E1");
        DownloadingActivity second = Robolectric.buildActivity(DownloadingActivity.class).setup().get();
        waitFor(() -> second.adapter.getItemCount() == 1);
        second.binding.tvEdit.performClick();
        RecyclerView list2 = second.binding.rv;
        row(list2, 0).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        assertTrue(second.adapter.items.get(0).selected);
        second.binding.tvSelectCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, second.adapter.getItemCount());
        assertFalse(second.editMode);
        assertEquals(null, stored(stale.url));
    }

    /**
     * In edit mode a task that finishes shifts the rows below it up: each rebound row ticks only its
     * new task, so the delete removes just the ticked one.
     */
    @Test
    public void downloadingScreenDeletesOnlyTheTickedTaskAfterAnotherLeavesInEditMode() throws Exception {
        // The newest is listed first.
        VideoTaskItem ticked = storedTask(standIn + "/media/201/1/2.mp4", "Film 201 E3");
        VideoTaskItem kept = storedTask(standIn + "/media/201/1/1.mp4", "Film 201 E2");
        VideoTaskItem finishing = storedTask(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        DownloadingActivity activity = Robolectric.buildActivity(DownloadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadingActivity.class)).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 3);
        RecyclerView list = activity.binding.rv;
        assertEquals(finishing.url, activity.adapter.items.get(0).url);

        // Start the first, tick the third in edit mode; the first then finishes and leaves the list.
        row(list, 0).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        activity.binding.tvEdit.performClick();
        row(list, 2).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        row(list, 0);
        assertFalse("an unticked task became ticked", activity.adapter.items.get(0).selected);
        assertTrue(activity.adapter.items.get(1).selected);

        activity.binding.tvSelectCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(kept.url, activity.adapter.items.get(0).url);
        assertTrue(stored(kept.url) != null);
        assertEquals(null, stored(ticked.url));
    }

    /**
     * Episodes whose playlist never came: 3 while the origin is down (failed), 4 from a server that
     * takes the request and never answers (connecting), so neither has a task. The downloading
     * screen pauses 4 (then its server goes away) and restarts 3 once the origin is back: 3
     * finishes and leaves, 4 stays paused.
     */
    @Test
    public void downloadingScreenFinishesATaskBesideRowsWhosePlaylistNeverCame() throws Exception {
        TestOrigin silent = new TestOrigin();
        silent.put("/e4.m3u8", "application/vnd.apple.mpegurl", new byte[0]);
        silent.delays.put("/e4.m3u8", 60000);
        VideoTaskItem failed = new VideoTaskItem(origin.url("/e3.m3u8"));
        failed.name = "Film 101 E3";
        manager.enqueueTask(failed);
        waitFor(() -> stored(failed.url) != null && stored(failed.url).taskState == 6);
        VideoTaskItem connecting = new VideoTaskItem(silent.url("/e4.m3u8"));
        connecting.name = "Film 101 E4";
        manager.enqueueTask(connecting);
        DownloadingActivity activity = Robolectric.buildActivity(DownloadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadingActivity.class)).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        RecyclerView list = activity.binding.rv;
        assertEquals(connecting.url, activity.adapter.items.get(0).url);
        row(list, 0).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        silent.server.stop(0);
        ((ExecutorService) silent.server.getExecutor()).shutdownNow();
        waitFor(() -> TaskExecutor2.EXECUTOR.getActiveCount() == 0);
        TestEngine.idle(manager);

        String playlist = new String(new URL(standIn + "/media/101/0/0.m3u8").openStream().readAllBytes(), UTF_8);
        origin.put("/e3.m3u8", "application/vnd.apple.mpegurl", playlist.replace("\n0/", "\n" + standIn + "/media/101/0/0/").getBytes(UTF_8));
        row(list, 1).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.ivAction).performClick();
        waitFor(() -> activity.adapter.getItemCount() == 1 && stored(failed.url).completed);
        assertEquals(connecting.url, activity.adapter.items.get(0).url);
        assertEquals("已暂停", text(row(list, 0), kanju.movie.video.tv.film.zhuiju.R.id.tvStatus));
    }

    /** A file downloaded through the engine, as the detail page queues an episode. */
    VideoTaskItem downloaded(String url, String name) throws InterruptedException {
        VideoTaskItem item = new VideoTaskItem(url);
        item.name = name;
        manager.enqueueTask(item);
        waitFor(() -> item.taskState == 5 && item.filePath != null && new File(item.filePath).length() > 0
                && stored(url) != null && stored(url).completed);
        return item;
    }

    /** The task's row in the engine's database, or null. */
    VideoTaskItem stored(String url) {
        for (VideoTaskItem row : manager.databaseHelper.queryTasks(null, null, null, -1, -1)) {
            if (row.url.equals(url)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void offlinePlayerPlaysTheDownloadedFileFromTheDownloadsCollection() throws Exception {
        VideoTaskItem item = downloaded(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        // On API 29+ the screen plays the file's entry in the Downloads collection.
        String entry = "content://media/external/downloads/" + provider.files.entrySet().stream()
                .filter(e -> e.getValue().getPath().equals(item.filePath)).findFirst().get().getKey();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(entry), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> engines = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> engines.add(shadow));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OffLinePlayActivity.class);
        intent.putExtra("play_url", item.filePath);
        intent.putExtra("play_name", item.fileName);
        OffLinePlayActivity activity = Robolectric.buildActivity(OffLinePlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        VideoPlayer player = activity.getBinding().videoView;
        assertEquals(DataSource.toDataSource(entry), engines.get(0).getDataSource());
        assertEquals(3, player.playState);
        assertEquals(item.fileName, activity.getController().titleView.titleView.getText().toString());
    }

    @Test
    public void myDownloadsListsTheGroupsInProgressAndDoneAndOpensThem() throws Exception {
        downloaded(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        downloaded(standIn + "/media/201/1/1.mp4", "Film 201 E2");
        VideoTaskItem waiting = storedTask(standIn + "/media/101/0/0.m3u8", "Film 101 E1");
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDownloadActivity.class)).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 4);
        RecyclerView list = activity.binding.rv;
        assertEquals("下载中", text(row(list, 0), kanju.movie.video.tv.film.zhuiju.R.id.title));
        assertEquals(waiting.url, activity.adapter.items.get(1).item.url);
        assertEquals("已暂停", text(row(list, 1), kanju.movie.video.tv.film.zhuiju.R.id.status));
        assertEquals("已完成", text(row(list, 2), kanju.movie.video.tv.film.zhuiju.R.id.title));
        assertEquals("Film 201", text(row(list, 3), kanju.movie.video.tv.film.zhuiju.R.id.name));
        assertEquals("共2个视频", text(row(list, 3), kanju.movie.video.tv.film.zhuiju.R.id.count));

        // The done group opens the done screen with its files; the downloading row opens the
        // downloading screen.
        row(list, 3).performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadDoneActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("Film 201", group.getStringExtra("title"));
        assertEquals(2, group.<VideoTaskItem>getParcelableArrayListExtra("list").size());
        row(list, 1).performClick();
        assertEquals(DownloadingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Its play button resumes the waiting task, which then finishes.
        row(list, 1).findViewById(kanju.movie.video.tv.film.zhuiju.R.id.play).performClick();
        waitFor(() -> stored(waiting.url).completed);
    }

    @Test
    public void myDownloadsDoneTabListsTheFinishedFilesAndARefreshListsNoneTwice() throws Exception {
        downloaded(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        downloaded(standIn + "/media/201/1/1.mp4", "Film 201 E2");
        storedTask(standIn + "/media/101/0/0.m3u8", "Film 101 E1");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MyDownloadFragment downloads = new MyDownloadFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, downloads).commitNow();
        // Its pager makes the done tab when laid out.
        downloads.binding.viewPager.measure(1080, 1920);
        DoneFragment done = (DoneFragment) downloads.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> done.adapter != null && done.adapter.getItemCount() == 2);
        assertEquals("Film 201 E2", done.adapter.taskItems.get(0).name);
        assertEquals(View.GONE, done.binding.stateView.getVisibility());

        // A refresh takes the finished files past those listed: none.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) BackgroundExecutors.executor;
        long before = pool.getCompletedTaskCount();
        done.loadData(false);
        waitFor(() -> pool.getCompletedTaskCount() > before);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, done.adapter.getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void doneScreenListsAGroupDeletesTheTickedAndPlaysATappedFile() throws Exception {
        VideoTaskItem first = downloaded(standIn + "/media/201/1/0.mp4", "Film 201 E1");
        VideoTaskItem second = downloaded(standIn + "/media/201/1/1.mp4", "Film 201 E2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadDoneActivity.class);
        intent.putParcelableArrayListExtra("list", new ArrayList<>(Arrays.asList(first, second)));
        intent.putExtra("title", "Film 201");
        DownloadDoneActivity activity = Robolectric.buildActivity(DownloadDoneActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.rv;
        assertEquals("Film 201", activity.binding.tvTaskTitle.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Film 201 E2", text(row(list, 1), kanju.movie.video.tv.film.zhuiju.R.id.tvTitle));

        // A tap plays the file in the offline player.
        row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffLinePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.filePath, play.getStringExtra("play_url"));

        // Edit, tick the second file and delete it: its row, file and stored row are gone.
        activity.editView.performClick();
        row(list, 1).performClick();
        assertEquals("删除所选(1)", activity.binding.tvDelete.getText().toString());
        activity.binding.tvDelete.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(activity.inEditMode);
        assertFalse(new File(second.filePath).exists());
        assertTrue(new File(first.filePath).exists());
        assertEquals(1, manager.databaseHelper.queryTasks(null, null, null, -1, -1).size());
    }
}
