package androidx.core;

import java.util.TimerTask;

/**
 * Reports an M3u8DownloadTask's progress once a second: the share of segments done, the bytes so
 * far, the total estimated from them, and the bytes of the last second as speed.
 */
public class ProgressTimerTask extends TimerTask {
    public final M3u8DownloadTask task;
    public long lastBytes;

    public ProgressTimerTask(M3u8DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        M3u8DownloadTask t = task;
        int done = t.completedSegments;
        long bytes = t.downloadedBytes2.get();
        t.taskItem.cachedTs = done;
        t.taskItem.totalTs = t.segmentCount;
        float percent = t.segmentCount == 0 ? 0 : done * 100f / t.segmentCount;
        long total = done == 0 ? 0 : bytes * t.segmentCount / done;
        t.listener.report(percent, bytes, total, bytes - lastBytes);
        lastBytes = bytes;
    }
}
