package androidx.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.lanlato.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The local proxy that DetailActivity.playUrl puts between the player and an m3u8 episode. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    private static final String SEP = "&jeffmony_video&";
    private File cacheRoot;

    @Before
    public void setUp() {
        cacheRoot = BaseApplication.instance.getExternalCacheDir();
    }

    private void configure(long maxSize) {
        // What MyApp.onCreate sets: a 2-day expiry, the size cap, the external cache dir.
        gb2.wwww().wwwwwww(new q92(172800000L, maxSize, cacheRoot.getAbsolutePath(), 60000, 60000, false, 0, false));
    }

    /** The proxy branch of DetailActivity.playUrl, its background part run in place; gives the player's URL. */
    private String playUrl(String url, ms0 cacheTask) throws Exception {
        HashMap<String, String> options = vb1.wwwwwwww("User-Agent", "Mozilla/5.0 (Linux; U; Android 10)");
        ke1.w.wwwwww = true;
        String path = Uri.parse(url).toString();
        String type = ke1.wwwww(path);
        String cacheKey = mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm.wwwwww(path, SEP, type, SEP, ke1.wwwwwww(options));
        String proxyUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", ke1.ww, ke1.www(cacheKey));
        options.put("type", "m3u8");
        cacheTask.w = url;
        gb2 manager = gb2.wwww();
        manager.wwww.put(url, cacheTask.ww);
        manager.wwwwwwwww = ke1.ww(url);
        zu1.w().ww.obtainMessage(1).sendToTarget();
        String md5 = ke1.ww(url);
        File dir = new File(ke1.w.www, md5);
        dir.mkdir();
        s92 item = info(dir);
        if (item == null) {
            item = new s92(url);
            item.wwwwwwwwwwwwwwwww = md5;
            item.wwwwwwwwwwwwwwwwww = dir.getAbsolutePath();
            ra2 proxyCache = ra2.w();
            proxyCache.w = new hb2(manager, va2.w().ww(md5), md5, options);
            proxyCache.ww = options;
            proxyCache.www = b0.wwwwwwwwwwwwwwwwwwwwww(null, "CONTENT_TYPE");
            kb2.ww(new pa2(proxyCache, item, 0));
        } else if (item.wwwwwwwwwwwww == 3) {
            manager.wwwwwwww.add(md5);
            manager.w.obtainMessage(2, item).sendToTarget();
        } else {
            throw new AssertionError("state " + item.wwwwwwwwwwwww);
        }
        return proxyUrl;
    }

    private static s92 info(File dir) throws Exception {
        File file = new File(dir, "video.info");
        if (!file.exists()) {
            return null;
        }
        synchronized (VideoInfoStore.writeLock) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (s92) in.readObject();
            }
        }
    }

    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void m3u8EpisodePlaysThroughTheProxyWhichCachesItForTheNextPlay() throws Exception {
        configure(2147483648L);
        String base = StandInServer.start();
        String url = base + "/media/202/0/1.m3u8";
        ms0 cacheTask = new ms0();
        String proxyUrl = playUrl(url, cacheTask);
        assertTrue(proxyUrl.startsWith("http://127.0.0.1:" + ke1.ww + "/"));

        String playlist = new String(get(proxyUrl));
        List<String> segments = new ArrayList<>();
        for (String line : playlist.split("\n")) {
            if (!line.startsWith("#")) {
                segments.add(line);
            }
        }
        assertEquals(3, segments.size());
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(get(base + "/media/202/0/1/" + i + ".ts"), get(new URL(new URL(proxyUrl), segments.get(i)).toString()));
        }
        File dir = new File(cacheRoot, ke1.ww(url));
        for (int i = 0; i < 500 && (info(dir) == null || info(dir).wwwwwwwwwwwww != 3); i++) {
            Thread.sleep(10);
        }
        assertEquals(3, info(dir).wwwwwwwwwwwww);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, cacheTask.www.w);

        // The second play is answered from the cache: a changed segment file is what comes back.
        byte[] cached = "cached segment".getBytes();
        Files.write(new File(dir, "1.ts").toPath(), cached);
        String again = playUrl(url, new ms0());
        assertEquals(playlist, new String(get(again)));
        assertArrayEquals(cached, get(new URL(new URL(again), segments.get(1)).toString()));
    }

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
        configure(1000);
        long hour = 3600000L;
        File expired = video("expired", 72 * hour, 10);
        File playing = video("playing", 72 * hour, 10);
        File older = video("older", 2 * hour, 600);
        File newer = video("newer", hour, 600);
        gb2.wwww().wwwwwwwww = "playing";
        zu1.w().trim();
        assertFalse(expired.exists());
        assertTrue(playing.exists());
        assertFalse(older.exists());
        assertTrue(newer.exists());
    }
}
