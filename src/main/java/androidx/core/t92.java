package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Caches the segments of one M3U8 video (w, its playlist ww, request headers www) into its cache
 * dir as "<index>.ts", from where the player asked on (cursor) round to the start, skipping those
 * cached already. When all are there the video is marked cached whole and the proxy's handler is
 * told (message 2).
 */
public class t92 implements Runnable {
    public final s92 w;
    public final vu0 ww;
    public final Map<String, String> www;
    public volatile int cursor;
    private volatile boolean stopped;
    private boolean running;

    public t92(s92 item, vu0 m3u8, Map<String, String> headers) {
        this.w = item;
        this.ww = m3u8;
        this.www = headers;
    }

    /** Caches from index on; starts the task when it is not running. */
    public synchronized void seekTo(int index) {
        cursor = index;
        if (!running && !stopped) {
            running = true;
            kb2.ww(this);
        }
    }

    /** Stops after the segment being fetched. */
    public void wwwww() {
        stopped = true;
    }

    @Override
    public void run() {
        File dir = new File(w.wwwwwwwwwwwwwwwwww);
        int total = ww.segments.size();
        int failures = 0;
        while (!stopped && failures <= 3) {
            int missing = -1;
            for (int i = 0; i < total && missing < 0; i++) {
                int index = (cursor + i) % total;
                if (!new File(dir, ww.segments.get(index).getName()).exists()) {
                    missing = index;
                }
            }
            if (missing < 0) {
                w.wwwwwwwwwwwww = 3;
                VideoInfoStore.saveVideoInfo(w, dir);
                gb2 manager = gb2.wwww();
                manager.ww.remove(w.w, this);
                manager.w.obtainMessage(2, w).sendToTarget();
                break;
            }
            if (fetch(ww.segments.get(missing), dir)) {
                cursor = missing + 1;
                failures = 0;
            } else {
                failures++;
            }
        }
        synchronized (this) {
            running = false;
        }
    }

    /** Fetches a segment into a temporary file and moves it into place when whole. */
    private boolean fetch(vu0.Segment segment, File dir) {
        File temp = new File(dir, segment.getName() + ".download");
        HttpResponse response = null;
        try {
            response = HttpClientFactory.getInstance().get(segment.url, www);
            if (response.code != 200 && response.code != 206) {
                return false;
            }
            try (InputStream in = response.body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            segment.size = temp.length();
            return temp.renameTo(new File(dir, segment.getName()));
        } catch (Exception e) {
            return false;
        } finally {
            if (response != null) {
                ke1.w(response.body);
            }
            temp.delete();
        }
    }
}
