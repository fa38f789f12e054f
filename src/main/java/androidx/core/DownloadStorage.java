package androidx.core;

/**
 * The downloader's storage; VideoDownloadManager only makes sure the instance exists before it
 * reads a task's saved playlist.
 */
public final class DownloadStorage {
    public static volatile DownloadStorage instance;

    public static DownloadStorage getInstance() {
        if (instance == null) {
            synchronized (DownloadStorage.class) {
                if (instance == null) {
                    instance = new DownloadStorage();
                }
            }
        }
        return instance;
    }
}
