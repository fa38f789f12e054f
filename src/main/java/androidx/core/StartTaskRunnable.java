package androidx.core;

import android.net.Uri;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Starts a task whose kind is not known yet: fetches its url; a playlist (by its type or its
 * ".m3u8" path) is saved with absolute URIs as remote.m3u8 in the task's directory, parsed and
 * downloaded as m3u8 (a master playlist's first variant is taken); anything else is downloaded as
 * a file. A failed fetch marks the item failed (state 6) with its error and stores it so.
 */
public final class StartTaskRunnable implements Runnable {
    public final VideoDownloadManager manager;
    public final VideoTaskItem item;

    public StartTaskRunnable(VideoDownloadManager manager, VideoTaskItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            String url = item.url;
            String playlist = null;
            try (Response response = fetch(url)) {
                String type = response.header("Content-Type", "");
                if (Uri.parse(url).getPath().toLowerCase().endsWith(".m3u8") || type.toLowerCase().contains("mpegurl")) {
                    playlist = response.body().string();
                } else {
                    item.videoType = 1;
                    item.mimeType = type;
                    item.totalSize = response.body().contentLength();
                }
            }
            if (paused()) {
                return;
            }
            if (playlist == null) {
                manager.startRemoteDownload(item);
                return;
            }
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                url = variantUrl(playlist, url);
                try (Response response = fetch(url)) {
                    playlist = response.body().string();
                }
            }
            File dir = new File(manager.config.saveDirectory, DownloadUtils.buildFileName(item, null, false));
            dir.mkdirs();
            item.saveDir = dir.getAbsolutePath();
            File remote = new File(dir, "remote.m3u8");
            try (Writer writer = new FileWriter(remote)) {
                writer.write(absolute(playlist, url));
            }
            item.videoType = 2;
            VideoDownloadManager.startM3u8Download(manager, item, PlaylistParser.parse(remote));
        } catch (Exception e) {
            e.printStackTrace();
            if (paused()) {
                return;
            }
            item.error = e;
            item.errorCode = DownloadUtils.getErrorCode(e);
            item.taskState = 6;
            manager.itemsByUrl.put(item.url, item);
            if (manager.config.wifiOnly) {
                ThreadPool.submit(new TaskAddedRunnable(manager, item, 0));
            }
            manager.handler.obtainMessage(7, item).sendToTarget();
        }
    }

    /** pauseTask takes the task out of the download queue: one paused while its fetch ran stays so. */
    public boolean paused() {
        return !manager.downloadQueue.items.contains(item);
    }

    public Response fetch(String url) throws IOException {
        Response response = HttpClient2.getInstance().getSync(url, item.headers);
        if (!response.isSuccessful()) {
            response.close();
            throw new DownloadException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    /** The first variant of a master playlist. */
    public static String variantUrl(String playlist, String base) throws DownloadException {
        boolean next = false;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                next = true;
            } else if (next && !line.isEmpty() && !line.startsWith("#")) {
                return resolve(base, line);
            }
        }
        throw new DownloadException("No variant in the master playlist " + base);
    }

    /** The playlist with its segment and key URIs resolved against base. */
    public static String absolute(String playlist, String base) {
        StringBuilder sb = new StringBuilder();
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-KEY") && line.contains("URI=\"")) {
                int start = line.indexOf("URI=\"") + 5;
                int end = line.indexOf('"', start);
                line = line.substring(0, start) + resolve(base, line.substring(start, end)) + line.substring(end);
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                line = resolve(base, line);
            }
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    public static String resolve(String base, String uri) {
        return java.net.URI.create(base).resolve(uri.replace(" ", "%20")).toString();
    }
}
