/*
 * Trims the proxy cache on a dedicated thread: message 1 on ww runs trim, which deletes expired
 * files in every video directory except the one playing, removes directories left empty, then
 * deletes whole directories oldest first until the total fits the size limit.
 */
package androidx.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the local proxy's cache within its settings: message 1 on ww deletes what is older than
 * the expiry, then the least recently written videos while the cache is bigger than allowed. The
 * video playing (VideoProxyCacheManager.wwwwwwwww) stays.
 */
public final class StorageManager {
    private static StorageManager instance;
    public final Handler ww;

    private StorageManager() {
        HandlerThread thread = new HandlerThread("proxy-cache");
        thread.start();
        // Other messages are swallowed; returning true stops the Handler's own handleMessage.
        ww = new Handler(thread.getLooper(), message -> {
            if (message.what == 1) {
                trim();
            }
            return true;
        });
    }

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    public void trim() {
        q92 config = ProxyCacheUtils.config;
        // Nothing happens when no config is set or the cache root cannot be listed.
        File[] dirs = config == null ? null : new File(config.www).listFiles(File::isDirectory);
        if (dirs == null) {
            return;
        }
        String playing = VideoProxyCacheManager.getInstance().wwwwwwwww;
        List<File> kept = new ArrayList<>();
        for (File dir : dirs) {
            if (dir.getName().equals(playing)) {
                continue;
            }
            try {
                VideoInfoStore.deleteOlderThan(dir, config.w);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String[] left = dir.list();
            if (left == null || left.length == 0) {
                dir.delete();
            } else {
                kept.add(dir);
            }
        }
        // Sorting by lastModified ascending makes the least recently written directories go first.
        kept.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        // The total is measured once over the whole root, the playing video included, then reduced
        // by each deleted directory instead of measured again.
        long size = VideoInfoStore.directorySize(new File(config.www));
        for (File dir : kept) {
            if (size <= config.ww) {
                break;
            }
            size -= VideoInfoStore.directorySize(dir);
            File[] files = dir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
            dir.delete();
        }
    }
}
