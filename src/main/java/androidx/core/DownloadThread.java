package androidx.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

/**
 * Runs one M3u8DownloadTask (M3u8DownloadTask.start3): fetches the keys, then every segment that
 * is not on disk yet on the task's pool (each into a ".part" file renamed when whole, so a pause
 * keeps only whole segments), then writes the local playlist, merges the segments into one mp4,
 * saves it and reports it done. A pause or stop clears task.running, which ends it early.
 */
public class DownloadThread extends Thread {
    public final M3u8DownloadTask task;

    public DownloadThread(M3u8DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        M3u8DownloadTask t = task;
        try {
            Map<String, byte[]> keys = new HashMap<>();
            for (VideoInfo segment : t.segments) {
                if (segment.encrypted && segment.keyData == null && segment.keyUrl != null) {
                    if (!keys.containsKey(segment.keyUrl)) {
                        try (Response response = HttpClient2.getInstance().getSync(segment.keyUrl, t.taskItem.headers)) {
                            if (!response.isSuccessful()) {
                                throw new DownloadException("HTTP " + response.code() + " for key " + segment.keyUrl);
                            }
                            keys.put(segment.keyUrl, response.body().bytes());
                        }
                    }
                    segment.keyData = keys.get(segment.keyUrl);
                }
            }
            for (VideoInfo segment : t.segments) {
                File file = new File(t.targetFile, segment.getCacheName());
                if (file.exists()) {
                    segment.downloaded = true;
                    synchronized (t.stateLock) {
                        t.completedSegments++;
                    }
                    t.downloadedBytes2.addAndGet(file.length());
                    continue;
                }
                File part = new File(t.targetFile, segment.getCacheName() + ".part");
                t.executor.execute(() -> {
                    t.downloadSegment(segment, part, segment.url);
                    if (segment.downloaded) {
                        part.renameTo(file);
                    }
                });
            }
            t.executor.shutdown();
            t.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            if (!t.running.get()) {
                return;
            }
            if (t.completedSegments == 0 && t.segmentCount > 0) {
                throw new DownloadException("No segment could be downloaded");
            }
            M3u8DownloadTask.writeLocalM3u8(t);
            M3u8DownloadTask.mergeSegments(t);
            t.saveToDownloads();
            t.resumeOffset = new File(t.targetFile, t.outputFileName).length();
            t.running.set(false);
            t.updateFilePath();
        } catch (Exception e) {
            if (t.running.get()) {
                e.printStackTrace();
                t.running.set(false);
                t.cancelTimer();
                t.taskItem.error = e;
                t.notifyError(e);
            }
        }
    }
}
