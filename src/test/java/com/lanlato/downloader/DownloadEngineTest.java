package com.lanlato.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.HandlerThread;

import androidx.core.HttpClient2;
import androidx.core.PlaylistParser;
import androidx.core.ThreadPool;
import androidx.core.VideoDownloadManager;
import androidx.core.VideoInfo;
import androidx.core.VideoTaskListenerStub;
import androidx.core._____________________;

import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;
import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The download engine (J12) against a test origin, set up as MyApp sets it up: album
 * Download/kanju_Album, private Download/bp, 2 threads, 20 s timeouts, rows stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadEngineTest {
    static TestOrigin origin;
    static final byte[] KEY = "0123456789abcdef".getBytes();
    static final byte[][] PLAIN = new byte[3][];

    VideoDownloadManager manager;
    final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startOrigin() throws Exception {
        origin = new TestOrigin();
        Random random = new Random(8);
        for (int i = 0; i < 3; i++) {
            PLAIN[i] = new byte[30000 + i * 1000];
            random.nextBytes(PLAIN[i]);
        }
        origin.put("/v/key.bin", "application/octet-stream", KEY);
        origin.put("/v/seg0.ts", "video/mp2t", encrypt(PLAIN[0], 1));
        origin.put("/v/seg1.ts", "video/mp2t", encrypt(PLAIN[1], 6));
        origin.put("/v/seg2.ts", "video/mp2t", PLAIN[2]);
        origin.put("/v/index.m3u8", "application/vnd.apple.mpegurl", PLAYLIST.getBytes());
        byte[] movie = new byte[300000];
        random.nextBytes(movie);
        origin.put("/f/movie.mp4", "video/mp4", movie);
    }

    static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:5\n"
            + "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\",IV=0x00000000000000000000000000000001\n#EXTINF:4.0,\nseg0.ts\n"
            + "#EXT-X-KEY:METHOD=AES-128,URI=\"/v/key.bin\"\n#EXT-X-DISCONTINUITY\n#EXTINF:4.0,\nseg1.ts\n"
            + "#EXT-X-KEY:METHOD=NONE\n#EXTINF:3.5,\nhttp://127.0.0.1:" + 0 + "/unused\n#EXT-X-ENDLIST\n";

    static byte[] encrypt(byte[] data, int iv) throws Exception {
        byte[] ivBytes = new byte[16];
        ivBytes[15] = (byte) iv;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(ivBytes));
        return cipher.doFinal(data);
    }

    @AfterClass
    public static void stopOrigin() {
        origin.server.stop(0);
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        manager = newManager();
    }

    /** A manager configured the way MyApp.onCreate configures it. */
    VideoDownloadManager newManager() {
        Application app = RuntimeEnvironment.getApplication();
        VideoDownloadManager.instance = null;
        HttpClient2.instance = null;
        VideoDownloadManager downloadManager = VideoDownloadManager.getInstance();
        downloadManager.albumDirectory = "kanju_Album";
        File album = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), downloadManager.albumDirectory);
        album.mkdirs();
        VideoDownloadConfig.Builder config = new VideoDownloadConfig.Builder(app);
        config.downloadConfig.installDirectory = album.getAbsolutePath();
        File bp = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bp");
        bp.mkdirs();
        config.downloadConfig.saveDirectory = bp.getAbsolutePath();
        config.downloadConfig.maxTaskCount = 20;
        config.downloadConfig.connectTimeout = 20;
        config.downloadConfig.readTimeout = 20;
        config.downloadConfig.threadCount = 2;
        config.downloadConfig.context = app;
        config.downloadConfig.wifiOnly = true;
        config.downloadConfig.cacheEnabled = true;
        downloadManager.config = config.downloadConfig;
        downloadManager.databaseHelper = new VideoDownloadDatabaseHelper(_____________________.wwwwwwwwwwwww);
        HandlerThread thread = new HandlerThread("Video_download_state_thread");
        thread.start();
        downloadManager.handler = downloadManager.new DownloadHandler(thread.getLooper());
        downloadManager.listener = new Recorder();
        ShadowStatFs.registerStats(album, 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(bp, 1 << 20, 1 << 20, 1 << 20);
        return downloadManager;
    }

    /** Records each callback as "name state". */
    class Recorder extends VideoTaskListenerStub {
        void add(String name, VideoTaskItem item) {
            events.add(name + " " + item.taskState);
        }

        @Override public void onTaskQueued(VideoTaskItem item) { add("queued", item); }
        @Override public void onTaskCreated(VideoTaskItem item) { add("error", item); }
        @Override public void onTaskProgress(VideoTaskItem item) { add("start", item); }
        @Override public void onTaskPaused(VideoTaskItem item) { add("done", item); }
        @Override public void onTaskStopped(VideoTaskItem item) { add("waiting", item); }
        @Override public void onTaskReset(VideoTaskItem item) { add("reset", item); }
        @Override public void onTaskFinished(VideoTaskItem item) { add("paused", item); }
        @Override public void onTaskFailed(VideoTaskItem item) { add("progress", item); }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until the handler and the database thread have run what was posted so far. */
    void idle() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(2);
        manager.handler.post(() -> ThreadPool.submit(latch::countDown));
        manager.handler.post(latch::countDown);
        assertTrue(latch.await(20, TimeUnit.SECONDS));
    }

    VideoTaskItem download(String path) throws InterruptedException {
        VideoTaskItem item = new VideoTaskItem(origin.url(path));
        item.name = "Film 1";
        item.coverUrl = origin.url("/cover.jpg");
        manager.enqueueTask(item);
        waitFor(() -> item.taskState == 5 && item.filePath != null && new File(item.filePath).length() > 0
                || item.taskState == 6);
        idle();
        return item;
    }

    VideoTaskItem storedRow(VideoDownloadManager m, String url) {
        for (VideoTaskItem row : m.databaseHelper.queryTasks(null, null, null, -1, -1)) {
            if (row.url.equals(url)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void m3u8SegmentsAreDecryptedMergedAndSaved() throws Exception {
        origin.put("/v/index.m3u8", "application/vnd.apple.mpegurl",
                PLAYLIST.replace("http://127.0.0.1:0/unused", origin.url("/v/seg2.ts")).getBytes());
        VideoTaskItem item = download("/v/index.m3u8");

        assertEquals(5, item.taskState);
        assertTrue(item.isM3u8());
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (byte[] part : PLAIN) {
            expected.write(part);
        }
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(item.filePath).toPath()));
        assertTrue(item.filePath.startsWith(manager.config.installDirectory));
        assertEquals(100f, item.percent, 0f);
        assertTrue(events.contains("done 5"));
        VideoTaskItem row = storedRow(manager, item.url);
        assertTrue(row.completed);
        assertEquals(item.filePath, row.filePath);
        assertEquals("Film 1", row.name);
    }
}
