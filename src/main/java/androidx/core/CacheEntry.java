package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * Hears a task's events (VideoTaskListenerStub implements it; VideoDownloadManager.cacheEntries
 * holds one per url). Which event each callback is: see VideoDownloadManager.DownloadHandler.
 */
public interface CacheEntry {
    void onTaskQueued(VideoTaskItem item);

    void onTaskCreated(VideoTaskItem item);

    void onTaskProgress(VideoTaskItem item);

    void onTaskPaused(VideoTaskItem item);

    void onTaskStopped(VideoTaskItem item);

    void onTaskFinished(VideoTaskItem item);
}
