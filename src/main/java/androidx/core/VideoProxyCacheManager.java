package androidx.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local proxy: an HTTP server on 127.0.0.1 (port ProxyCacheUtils.localPort) that answers the player from the
 * cache, fetching what is missing. A playlist key goes to M3u8ProxyTask, a segment key ("ts") to
 * ProxyCacheTask. It keeps the videos' cache tasks (ww) and listeners (wwww), tells the
 * listeners on the main thread (w), and knows which playlists may be served (wwwwwwww) and which
 * video is playing (wwwwwwwww).
 */
public final class VideoProxyCacheManager {
    private static VideoProxyCacheManager instance;
    public final Map<String, SegmentDownloadTask> ww = new ConcurrentHashMap<>();
    public final Map<String, yi0> wwww = new ConcurrentHashMap<>();
    public final Handler w = new Handler(Looper.getMainLooper(), message -> {
        s92 item = (s92) message.obj;
        yi0 listener = wwww.get(item.w);
        if (listener != null) {
            listener.w(message.what, item);
        }
        return true;
    });
    /** The md5s of the videos whose proxy playlist is written. */
    public final Set<String> wwwwwwww = ConcurrentHashMap.newKeySet();
    public final Set<String> liveMd5s = ConcurrentHashMap.newKeySet();
    /** The md5s of the videos whose M3U8 could not be read. */
    public final Set<String> failedMd5s = ConcurrentHashMap.newKeySet();
    /** The md5s (with their URL) of the videos whose cache task waits for the first segment request. */
    public final Map<String, String> pendingKeys = new HashMap<>();
    public final Object lock = new Object();
    public volatile String wwwwwwwww;
    private ServerSocket server;

    public static synchronized VideoProxyCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoProxyCacheManager();
        }
        return instance;
    }

    /** Takes the settings and starts the server. */
    public synchronized void wwwwwww(q92 config) {
        ProxyCacheUtils.config = config;
        if (server != null) {
            return;
        }
        try {
            server = new ServerSocket(config.wwwwwww, 50, InetAddress.getByName("127.0.0.1"));
            ProxyCacheUtils.localPort = server.getLocalPort();
            Thread thread = new Thread(this::accept, "local-proxy");
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                VideoProxyThreadUtils.submitRunnableTask(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            ServerContext context = new ServerContext(socket);
            BaseProxyTask task = null;
            if ("m3u8".equals(context.type)) {
                task = new M3u8ProxyTask(context, context.url, context.headers, context.offset);
            } else if ("ts".equals(context.type)) {
                task = new ProxyCacheTask(context, context.keyUrl, context.url, context.headers, context.offset, context.path);
            }
            if (task != null) {
                task.execute();
            } else {
                OutputStream out = socket.getOutputStream();
                BaseProxyTask.head(out, ResponseStatus.NOT_FOUND, "text/plain");
                out.flush();
            }
        } catch (Exception e) {
            // the request was not one of the proxy's, or the player has gone
        } finally {
            ProxyCacheUtils.close(socket);
        }
    }

    /** Caches a video again from its info: an M3U8 is read anew; others are not cached here. */
    public void wwwwwwww(s92 item, Map<String, String> headers) {
        if (item.wwwwwwwwwwwww == 2) {
            return;
        }
        VideoInfoParseManager parser = VideoInfoParseManager.getInstance();
        parser.w = new hb2(this, VideoLockManager.getInstance().getLock(item.wwwwwwwwwwwwwwwww), item.wwwwwwwwwwwwwwwww, headers);
        parser.ww = headers;
        VideoProxyThreadUtils.submitRunnableTask(() -> parser.ww(item));
    }

    /** A cache task for the video, started by its first segment request (CacheCallback). */
    public void startCache(s92 item, MediaTrack track, Map<String, String> headers) {
        SegmentDownloadTask task = new SegmentDownloadTask(item, headers, track);
        task.holder = new HandlerHolder(this, item);
        SegmentDownloadTask old = ww.put(item.w, task);
        if (old != null) {
            old.wwwww();
        }
        synchronized (lock) {
            pendingKeys.put(item.wwwwwwwwwwwwwwwww, item.w);
        }
    }
}
