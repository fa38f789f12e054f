package androidx.core;

/**
 * A running file downloader (SegmentedDownloader, VideoDownloadTask2) as VideoDownloadTask drives
 * it.
 */
public interface Controllable {
    void cancel();

    void pause();

    /** Deletes the files that let a paused download resume. */
    void deleteCacheFiles();
}
