/*
 * Runs the download engine end to end under Robolectric. Each test enqueues VideoTaskItems on a
 * manager built by TestEngine, polls the item until it reaches a final state, then checks the
 * saved bytes, the stored database row and the recorded listener events. Bodies come either from
 * StandInServer or from the class-wide TestOrigin, whose per-path bodies, delays and hit counts
 * let tests shape answers and count requests. The origin and the random plaintexts are built once
 * per class, while setUp builds a new manager before each test. Tests use distinct paths, so one
 * test's hit counts do not reach another's assertions.
 */
package com.lanlato.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.core.PlaylistParser;
import androidx.core.VideoDownloadManager;
import androidx.core.VideoInfo;
import androidx.core.VideoTaskListenerStub;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.DownloadsCollection;
import standin.StandInServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The download engine against the stand-in server (plain m3u8 and mp4 episodes) and a test
 * origin for what it does not serve (AES keys, a master playlist, slow answers, request counts),
 * set up as MyApp sets it up: album
 * Download/kanju_Album, private Download/bp, 2 threads, 20 s timeouts, rows stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
    /**
     * Shared by every test in the class, and its maps keep their contents between tests.
     */
    static TestOrigin origin;
    static String standIn;
    /**
     * Sixteen ASCII bytes form an AES-128 key, served as /v/key.bin and used by encrypt.
     */
    static final byte[] KEY = "0123456789abcdef".getBytes();
    /**
     * Plaintext of the three segments, filled in startOrigin; later tests reuse these arrays as
     * bodies and as expected output.
     */
    static final byte[][] PLAIN = new byte[3][];

    VideoDownloadManager manager;
    final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startOrigin() throws Exception {
        origin = new TestOrigin();
        // Seed 8 makes the plaintexts identical on every run, and the sizes 30000, 31000 and 32000
        // bytes make each segment a different length.
        Random random = new Random(8);
        for (int i = 0; i < 3; i++) {
            PLAIN[i] = new byte[30000 + i * 1000];
            random.nextBytes(PLAIN[i]);
        }
        // Both key URIs in PLAYLIST, the relative key.bin and the absolute /v/key.bin, resolve to
        // this one path.
        origin.put("/v/key.bin", "application/octet-stream", KEY);
        // The IV argument becomes the last byte of a 16-byte IV. seg0 uses 1, matching PLAYLIST's
        // IV attribute. seg1 uses 6 because its key tag has no IV, so it comes from media sequence
        // 5 plus index 1.
        origin.put("/v/seg0.ts", "video/mp2t", encrypt(PLAIN[0], 1));
        origin.put("/v/seg1.ts", "video/mp2t", encrypt(PLAIN[1], 6));
        // Stored unencrypted because PLAYLIST switches to METHOD=NONE before the third segment.
        origin.put("/v/seg2.ts", "video/mp2t", PLAIN[2]);
        // This copy still points its third segment at port 0, and the m3u8 test overwrites it with
        // the real seg2 URL before downloading.
        origin.put("/v/index.m3u8", "application/vnd.apple.mpegurl", PLAYLIST.getBytes());
        standIn = StandInServer.start();
    }

    /**
     * Media sequence 5 with three segments: an explicit IV on the first, a key without IV plus a
     * discontinuity on the second, and no encryption on the third.
     */
    static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:5\n"
            + "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\",IV=0x00000000000000000000000000000001\n#EXTINF:4.0,\nseg0.ts\n"
            + "#EXT-X-KEY:METHOD=AES-128,URI=\"/v/key.bin\"\n#EXT-X-DISCONTINUITY\n#EXTINF:4.0,\nseg1.ts\n"
            + "#EXT-X-KEY:METHOD=NONE\n#EXTINF:3.5,\nhttp://127.0.0.1:" + 0 + "/unused\n#EXT-X-ENDLIST\n";

    /**
     * AES-CBC with PKCS5 padding under KEY; the engine must decrypt this output back to the given
     * data.
     */
    static byte[] encrypt(byte[] data, int iv) throws Exception {
        byte[] ivBytes = new byte[16];
        ivBytes[15] = (byte) iv;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(ivBytes));
        return cipher.doFinal(data);
    }

    @AfterClass
    public static void stopOrigin() {
        // A delay of 0 stops the server without waiting for open exchanges.
        origin.server.stop(0);
    }

    @Before
    public void setUp() {
        // Registers DownloadsCollection as the provider for the media authority before the manager
        // is created.
        Robolectric.setupContentProvider(DownloadsCollection.class, "media");
        manager = newManager();
    }

    /** A manager configured the way MyApp.onCreate configures it. */
    VideoDownloadManager newManager() {
        // false keeps the existing database and directories, which
        // tasksSurviveANewManagerAndDatabase relies on when it builds a second manager.
        VideoDownloadManager downloadManager = TestEngine.newManager(false);
        // Set to 20 on top of TestEngine's settings; the queue test still expects only two running
        // tasks, matching threadCount 2.
        downloadManager.config.maxTaskCount = 20;
        downloadManager.listener = new Recorder();
        return downloadManager;
    }

    /** Records each callback as "name state". */
    class Recorder extends VideoTaskListenerStub {
        /**
         * Stores the label plus the item's state at callback time. Tests search events for these
         * exact strings, so a label here and the strings the tests check must change together.
         */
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
        // Polls every 20 ms and fails the test once 20 s pass without the condition holding.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until the handler and the database thread have run what was posted so far. */
    void idle() throws InterruptedException {
        TestEngine.idle(manager);
    }

    VideoTaskItem download(String url) throws InterruptedException {
        VideoTaskItem item = new VideoTaskItem(url);
        item.name = "Film 1";
        item.coverUrl = origin.url("/cover.jpg");
        manager.enqueueTask(item);
        // Ends on state 5 with a non-empty file or on state 6, which the failing-URL test reaches,
        // so a failure returns instead of running into the timeout.
        waitFor(() -> item.taskState == 5 && item.filePath != null && new File(item.filePath).length() > 0
                || item.taskState == 6);
        // Drains the handler and pool work posted on completion before callers read stored rows.
        idle();
        return item;
    }

    VideoTaskItem storedRow(VideoDownloadManager m, String url) {
        // Scans every row the query returns and matches on URL; null when none matches, which the
        // delete test expects.
        for (VideoTaskItem row : m.databaseHelper.queryTasks(null, null, null, -1, -1)) {
            if (row.url.equals(url)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void m3u8SegmentsAreDecryptedMergedAndSaved() throws Exception {
        // Points the third segment at the origin's plaintext seg2.ts so all three segments are
        // actually served.
        origin.put("/v/index.m3u8", "application/vnd.apple.mpegurl",
                PLAYLIST.replace("http://127.0.0.1:0/unused", origin.url("/v/seg2.ts")).getBytes());
        // A master playlist with one variant; the engine must follow the relative index.m3u8 to
        // reach the segments.
        origin.put("/v/master.m3u8", "application/x-mpegURL", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nindex.m3u8\n".getBytes());
        VideoTaskItem item = download(origin.url("/v/master.m3u8"));

        assertEquals(5, item.taskState);
        assertTrue(item.isM3u8());
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (byte[] part : PLAIN) {
            expected.write(part);
        }
        // The file must equal seg0 and seg1 decrypted, then seg2 as stored, in playlist order. A
        // wrong IV, key path or segment order fails here.
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(item.filePath).toPath()));
        assertTrue(item.filePath.startsWith(manager.config.installDirectory));
        assertEquals(100f, item.percent, 0f);
        assertTrue(events.contains("done 5"));
        VideoTaskItem row = storedRow(manager, item.url);
        assertTrue(row.completed);
        assertEquals(item.filePath, row.filePath);
        assertEquals("Film 1", row.name);
    }

    @Test
    public void plainFileIsSavedWhole() throws Exception {
        VideoTaskItem item = download(standIn + "/media/201/1/0.mp4");

        assertEquals(5, item.taskState);
        assertFalse(item.isM3u8());
        // Fetches the same URL directly so the comparison uses whatever StandInServer serves.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(item.url).build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(new File(item.filePath).toPath()));
        assertEquals(new File(manager.config.installDirectory, item.fileName).getPath(), item.filePath);
        assertEquals(served.length, item.totalSize);
        assertEquals(100f, item.percent, 0f);
        VideoTaskItem row = storedRow(manager, item.url);
        assertTrue(row.completed);
        assertEquals(item.filePath, row.filePath);
    }

    @Test
    public void pausedTaskResumesFromItsSavedPlaylistAndSegments() throws Exception {
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n");
        for (int i = 0; i < 4; i++) {
            // Four segments reuse the three plaintexts, so s3 carries PLAIN[0]; this playlist has
            // no ENDLIST tag.
            origin.put("/p/s" + i + ".ts", "video/mp2t", PLAIN[i % 3]);
            playlist.append("#EXTINF:4.0,\ns").append(i).append(".ts\n");
        }
        origin.put("/p/index.m3u8", "application/vnd.apple.mpegurl", playlist.toString().getBytes());
        // s2 and s3 are held for 3 s so that, with two threads, they are in flight when the pause
        // arrives while s0 and s1 have finished.
        origin.delays.put("/p/s2.ts", 3000);
        origin.delays.put("/p/s3.ts", 3000);
        VideoTaskItem item = new VideoTaskItem(origin.url("/p/index.m3u8"));
        manager.enqueueTask(item);
        // Pauses only after s3 has been requested once and some bytes are counted.
        waitFor(() -> item.downloadSize > 0 && origin.hits("/p/s3.ts") == 1);

        manager.pauseTask(item);
        waitFor(() -> events.contains("paused 7"));
        assertEquals(7, item.taskState);
        // Cleared so the resumed run is not held back.
        origin.delays.clear();
        manager.enqueueTask(item);
        waitFor(() -> item.taskState == 5 && item.filePath != null);

        // One hit each for the playlist, s0 and s1 shows the resume reused the saved playlist and
        // finished segments. s2 and s3 may be fetched again, so their hits are not checked.
        assertEquals(1, origin.hits("/p/index.m3u8"));
        assertEquals(1, origin.hits("/p/s0.ts"));
        assertEquals(1, origin.hits("/p/s1.ts"));
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            expected.write(PLAIN[i % 3]);
        }
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(item.filePath).toPath()));
    }

    @Test
    public void deleteRemovesFilesAndRow() throws Exception {
        VideoTaskItem item = download(standIn + "/media/101/0/0.m3u8");
        File saved = new File(item.filePath);
        // saveDir holds the per-task segment files, which must go along with the merged file.
        File segments = new File(item.saveDir);
        assertTrue(saved.exists() && segments.exists());

        manager.deleteTask(item);
        idle();

        assertFalse(saved.exists());
        assertFalse(segments.exists());
        assertEquals(null, storedRow(manager, item.url));
        assertFalse(manager.itemsByUrl.containsKey(item.url));
    }

    @Test
    public void failingUrlMarksTheTaskFailedWithItsError() throws Exception {
        // StandInServer has nothing under 999, so the answer is a 404 and the task ends in state
        // 6.
        VideoTaskItem item = download(standIn + "/media/999/0/0.mp4");

        assertEquals(6, item.taskState);
        assertTrue(item.isFailed());
        assertTrue(item.error.getMessage().contains("404"));
        assertTrue(events.contains("error 6"));
        // A failed task must leave the running queue.
        assertEquals(0, manager.downloadQueue.size());
    }

    @Test
    public void tasksSurviveANewManagerAndDatabase() throws Exception {
        VideoTaskItem item = download(standIn + "/media/201/1/0.mp4");

        // A second manager over the same database file, as after an app restart; it also replaces
        // the singleton.
        VideoDownloadManager restarted = newManager();
        List<VideoTaskItem> tasks = restarted.loadAllTasks();

        assertEquals(1, tasks.size());
        VideoTaskItem loaded = tasks.get(0);
        assertEquals(item.url, loaded.url);
        assertEquals("Film 1", loaded.name);
        assertEquals(item.coverUrl, loaded.coverUrl);
        assertEquals(5, loaded.taskState);
        assertTrue(loaded.completed);
        assertEquals(item.filePath, loaded.filePath);
        assertEquals(item.totalSize, loaded.totalSize);
        // loadAllTasks also fills itemsByUrl, keyed by URL, with the loaded item.
        assertEquals(loaded, restarted.itemsByUrl.get(item.url));
    }

    @Test
    public void queueRunsThreadCountTasksAndAPausedWaitingTaskStaysPaused() throws Exception {
        VideoTaskItem[] items = new VideoTaskItem[3];
        for (int i = 0; i < 3; i++) {
            origin.put("/q/" + i + ".mp4", "video/mp4", PLAIN[i]);
            // A 700 ms hold on each answer keeps the first two tasks running while the third is
            // examined.
            origin.delays.put("/q/" + i + ".mp4", 700);
            items[i] = new VideoTaskItem(origin.url("/q/" + i + ".mp4"));
            manager.enqueueTask(items[i]);
        }
        // With threadCount 2, two tasks enter downloadQueue and the third waits in waitingQueue
        // with state -1.
        assertEquals(2, manager.downloadQueue.size());
        assertEquals(-1, items[2].taskState);
        assertTrue(manager.waitingQueue.items.contains(items[2]));

        // Pausing a waiting task sets state 7 at once and must keep it from starting when a slot
        // frees.
        manager.pauseTask(items[2]);
        assertEquals(7, items[2].taskState);
        waitFor(() -> items[0].taskState == 5 && items[1].taskState == 5);
        idle();
        assertEquals(7, items[2].taskState);
        // No request reached /q/2.mp4 while it was paused.
        assertEquals(0, origin.hits("/q/2.mp4"));
        assertEquals(0, manager.downloadQueue.size());

        manager.enqueueTask(items[2]);
        waitFor(() -> items[2].taskState == 5 && items[2].filePath != null && new File(items[2].filePath).length() == PLAIN[2].length);
    }

    @Test
    public void parserReadsHeaderKeysIvsAndDiscontinuities() throws Exception {
        // The parser reads from a file, so PLAYLIST is written to the app cache directory first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "remote.m3u8");
        Files.write(file.toPath(), PLAYLIST.getBytes());

        M3U8 m3u8 = PlaylistParser.parse(file);

        assertEquals(3, m3u8.version);
        assertEquals(5, m3u8.mediaSequence);
        assertEquals(4, m3u8.targetDuration);
        assertEquals(3, m3u8.segments.size());
        VideoInfo first = m3u8.segments.get(0);
        VideoInfo second = m3u8.segments.get(1);
        VideoInfo third = m3u8.segments.get(2);
        assertEquals("seg0.ts", first.url);
        assertTrue(first.encrypted);
        assertEquals("AES-128", first.keyMethod);
        assertEquals("key.bin", first.keyUrl);
        assertEquals("0x00000000000000000000000000000001", first.iv);
        assertFalse(first.discontinuity);
        // The second key tag has no IV, so the parser derives 5 + 1 = 6 from the media sequence
        // and writes it as 32 hex digits.
        assertEquals("0x00000000000000000000000000000006", second.iv);
        assertTrue(second.discontinuity);
        assertEquals(1, second.index);
        assertFalse(third.encrypted);
        assertEquals(null, third.keyUrl);
        assertEquals(3.5f, third.duration, 0f);
        // An HTML body lacks the playlist header and must raise IOException.
        Files.write(file.toPath(), "<html></html>".getBytes());
        try {
            PlaylistParser.parse(file);
            throw new AssertionError("a page that is not a playlist was parsed");
        } catch (java.io.IOException expected) {
            // not a playlist
        }
    }

    @Test
    public void withCacheOffALargeFileIsFetchedInRangesIntoThePrivateDirectory() throws Exception {
        manager.config.cacheEnabled = false;
        // 3 MiB + 123 = 3145851 bytes; the odd tail checks that the last range stops at the true
        // size.
        byte[] large = new byte[3 * 1024 * 1024 + 123];
        new Random(3).nextBytes(large);
        origin.put("/f/large.mp4", "video/mp4", large);
        VideoTaskItem item = download(origin.url("/f/large.mp4"));

        assertEquals(5, item.taskState);
        // With cache off the file lands under saveDirectory, the private bp directory, not the
        // album.
        assertTrue(item.filePath.startsWith(manager.config.saveDirectory));
        assertArrayEquals(large, Files.readAllBytes(new File(item.filePath).toPath()));
        // At least four requests show the body came in ranges rather than in one whole answer.
        assertTrue(origin.hits("/f/large.mp4") >= 4);
    }

    /** A server that advertises ranges but answers each ranged request whole still gets the file saved. */
    @Test
    public void withCacheOffAFileWhoseServerIgnoresRangesIsSavedWhole() throws Exception {
        manager.config.cacheEnabled = false;
        byte[] large = new byte[3 * 1024 * 1024 + 123];
        new Random(4).nextBytes(large);
        origin.put("/f/whole.mp4", "video/mp4", large);
        // Each ranged request now gets 200 with the whole body and no Content-Range, yet the saved
        // file must match byte for byte.
        origin.rangeIgnored.add("/f/whole.mp4");
        VideoTaskItem item = download(origin.url("/f/whole.mp4"));

        assertEquals(5, item.taskState);
        assertArrayEquals(large, Files.readAllBytes(new File(item.filePath).toPath()));
    }

    /** A segment whose first request times out is fetched again, so the saved video still holds it. */
    @Test
    public void m3u8SegmentThatTimesOutOnceIsFetchedAgain() throws Exception {
        // One second, below the 2500 ms hold below, so the first s1 request runs out of read time.
        manager.config.readTimeout = 1;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n");
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int i = 0; i < 3; i++) {
            origin.put("/t/s" + i + ".ts", "video/mp2t", PLAIN[i]);
            playlist.append("#EXTINF:4.0,\ns").append(i).append(".ts\n");
            expected.write(PLAIN[i]);
        }
        origin.put("/t/index.m3u8", "application/vnd.apple.mpegurl", playlist.append("#EXT-X-ENDLIST\n").toString().getBytes());
        // delaysOnce is removed on first use, so only the first s1 request waits and the retry
        // answers at once.
        origin.delaysOnce.put("/t/s1.ts", 2500);
        VideoTaskItem item = download(origin.url("/t/index.m3u8"));

        assertEquals(5, item.taskState);
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(item.filePath).toPath()));
        // Exactly two requests: the one that timed out and the retry.
        assertEquals(2, origin.hits("/t/s1.ts"));
    }
}
