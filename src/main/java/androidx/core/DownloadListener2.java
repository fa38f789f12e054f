package androidx.core;

/**
 * What a file downloader reports to its VideoDownloadTask.
 */
public interface DownloadListener2 {
    void onProgress(long progress, long total);

    void onError(Exception e);

    default void onReset() {
    }

    default void onComplete() {
    }
}
