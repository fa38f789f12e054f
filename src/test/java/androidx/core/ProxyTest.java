package androidx.core;

import static androidx.core.TestClock.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanlato.base.BaseApplication;
import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.DetailActivity;
import com.yc.video.player.VideoPlayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * The local proxy that DetailActivity.playUrl puts between the player and an m3u8 episode. The
 * MediaPlayer shadow opens a playlist and its segments as a player would, failing on a non-200.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    private File cacheRoot;
    private String server;
    /**
     * Segment bodies in playlist order, compared with the origin's bytes and with the cache files.
     */
    private final List<byte[]> played = new ArrayList<>();
    /**
     * Zero until the first fetch is answered, which is what open waits on.
     */
    private int status;
    private ActivityController<DetailActivity> activity;

    @Before
    public void setUp() throws Exception {
        cacheRoot = BaseApplication.instance.getExternalCacheDir();
        server = StandInServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", server).commit();
        // Returning null on any IOException makes the shadow fail the prepare; HttpURLConnection
        // throws from getInputStream on error codes such as 404.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = ReflectionHelpers.getField(source, "dataSource");
            try {
                String playlist = new String(get(url));
                for (String line : playlist.split("\n")) {
                    if (!line.startsWith("#")) {
                        // Each non-comment line is resolved against the playlist URL, so relative
                        // segment paths work.
                        played.add(get(new URL(new URL(url), line).toString()));
                    }
                }
                // A 6000 ms duration and no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(6000, 0);
            } catch (IOException e) {
                return null;
            }
        });
    }

    @After
    public void tearDown() throws IOException {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
        }
        // Clears the singleton so the next test opens a fresh database instead of the closed one.
        AppDatabase.Companion.setINSTANCE(null);
        StandInServer.start();
    }

    private void configure(long maxSize) {
        // What MyApp.onCreate sets: a 2-day expiry, the size cap, the external cache dir.
        VideoProxyCacheManager.getInstance().wwwwwww(new q92(172800000L, maxSize, cacheRoot.getAbsolutePath(), 60000, 60000, false, 0, false));
    }

    /** Opens film 201, whose first source is m3u8, as the lists do; the page plays its first episode. */
    private DetailActivity open() throws InterruptedException {
        DetailActivity.start(RuntimeEnvironment.getApplication(), 201);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        // Both conditions are needed: the page has loaded its video info and the player's first
        // fetch has been answered.
        await(() -> activity.get().videoInfo != null && status != 0);
        return activity.get();
    }

    /** A GET as the player makes it; status is the last answer's code. */
    private byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(5000);
        // Set before the body is read, so status holds the code even when getInputStream then
        // throws.
        status = connection.getResponseCode();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void m3u8EpisodePlaysThroughTheProxyWhichCachesItForTheNextPlay() throws Exception {
        DetailActivity page = open();
        String url = server + "/media/201/0/0.m3u8";
        assertEquals(url, page.currentUrl);
        VideoPlayer player = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        assertEquals(3, player.playState);
        assertEquals(3, played.size());
        // The cache task tells the page (its cacheTask) when the video is cached whole.
        await(() -> page.cacheTask.www != null && page.cacheTask.www.wwwwwwwwwwwww == 3);
        // The cache directory is named by the MD5 of the origin episode URL.
        File dir = new File(cacheRoot, ProxyCacheUtils.computeMD5(url));
        for (int i = 0; i < 3; i++) {
            byte[] origin = get(server + "/media/201/0/0/" + i + ".ts");
            assertArrayEquals(origin, played.get(i));
            assertArrayEquals(origin, Files.readAllBytes(new File(dir, i + ".ts").toPath()));
        }

        // The second play is answered from the cache, with the origin stopped.
        StandInServer.stop();
        // A copy, since played is cleared and refilled by the second play.
        List<byte[]> first = new ArrayList<>(played);
        played.clear();
        page.playUrl(url);
        // Runs the prepare and the callbacks posted on the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, player.playState);
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(first.get(i), played.get(i));
        }
    }

    @Test
    public void anM3u8WhoseOriginFailsReachesThePlayersErrorViewAtOnce() throws Exception {
        DetailActivity page = open();
        StandInServer.stop();
        page.playUrl(server + "/media/201/0/3.m3u8");
        // The proxy answers the playlist request with its failure rather than holding it.
        assertEquals(404, status);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.playState);
        assertEquals(View.VISIBLE, page.playController.errorView.getVisibility());
    }

    /**
     * Writes one cache entry: a directory holding a single 0.ts of the given size, with the file
     * and the directory both dated age ms back.
     */
    private File video(String name, long age, int bytes) throws Exception {
        File dir = new File(cacheRoot, name);
        dir.mkdirs();
        File file = new File(dir, "0.ts");
        Files.write(file.toPath(), new byte[bytes]);
        long time = System.currentTimeMillis() - age;
        file.setLastModified(time);
        dir.setLastModified(time);
        return dir;
    }

    @Test
    public void cacheDropsExpiredVideosThenTheOldestWhileTooBigButKeepsThePlayingOne() throws Exception {
        // A 1000-byte cap: the two 600-byte entries can't both stay, while one of them plus the
        // 10-byte playing entry (610) fits.
        configure(1000);
        long hour = 3600000L;
        // 72 hours is past the 2-day expiry set by configure.
        File expired = video("expired", 72 * hour, 10);
        File playing = video("playing", 72 * hour, 10);
        File older = video("older", 2 * hour, 600);
        File newer = video("newer", hour, 600);
        // The playing entry is as old as the expired one, so only this name keeps it through the
        // trim.
        VideoProxyCacheManager.getInstance().wwwwwwwww = "playing";
        // Expired entries go first, leaving 10 + 600 + 600 = 1220 bytes, over 1000; dropping the
        // oldest, the 2-hour one, leaves 610 and the trim stops.
        StorageManager.getInstance().trim();
        assertFalse(expired.exists());
        assertTrue(playing.exists());
        assertFalse(older.exists());
        assertTrue(newer.exists());
    }
}
