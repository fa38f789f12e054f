package androidx.core;

/**
 * Where a DownloadTask reports its start, progress and end (ProgressReporter).
 */
public interface DownloadProgressReporter {
    void reportStart(String url);

    /** percent 0-100, bytes so far of total, speed in bytes per second. */
    void report(float percent, long progress, long total, float speed);

    void reportDone(long total);
}
