package androidx.core;

import java.io.File;

/**
 * The player asked the proxy for segment index of the video keyUrl: its cache task starts on the
 * first ask, and moves there when the player skipped ahead of it (neither that segment nor the
 * one before it is cached).
 */
public final class CacheCallback implements Runnable {
    public final VideoProxyCacheManager manager;
    public final String keyUrl;
    public final boolean first;
    public final int index;

    public CacheCallback(VideoProxyCacheManager manager, String keyUrl, boolean first, int index) {
        this.manager = manager;
        this.keyUrl = keyUrl;
        this.first = first;
        this.index = index;
    }

    @Override
    public void run() {
        SegmentDownloadTask task = manager.ww.get(keyUrl);
        if (task != null && first) {
            task.onResume();
        } else if (task != null && index > 0 && !cached(task, index) && !cached(task, index - 1)) {
            task.onPauseAt(index);
        }
    }

    private static boolean cached(SegmentDownloadTask task, int index) {
        return new File(task.directory, task.segments.get(index).getSegmentFileName()).exists();
    }
}
