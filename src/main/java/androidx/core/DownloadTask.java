package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public abstract class DownloadTask {
    /**
     * Example: with 4 available processors this is 2 * 4 + 1 = 9.
     */
    public static final int MAX_POOL_SIZE = 2 * Runtime.getRuntime().availableProcessors() + 1;
    public final VideoTaskItem taskItem;
    public ExecutorService executor;
    public File targetFile;
    public String taskKey;
    public DownloadProgressReporter listener;
    public long lastDownloadedBytes = 0L;
    public long totalBytes = 0L;
    public long lastUpdateTime = 0L;
    public float percent = 0.00f;
    public float speed;

    // 进度增长步长 1%
    public float progressThreshold = 0.01f;

    /**
     * extras are set before initialize() runs (the item carries its key from the start). Because
     * it runs inside this constructor, subclass field initializers have not executed yet.
     */
    public DownloadTask(VideoTaskItem taskItem) {
        this.taskItem = taskItem;
        if (taskItem.extras == null) {
            taskItem.extras = new HashMap<>();
        }
        this.taskKey = taskItem.key;
        initialize();
    }

    public abstract void initialize();

    /**
     * This works only with a ProgressReporter listener; any other listener fails the cast. The per-url listener
     * hears the error before both maps drop the url.
     */
    public void notifyError(Exception e) {
        if (listener != null) {
            ProgressReporter callback = (ProgressReporter) listener;
            Objects.requireNonNull(callback);
            int errorCode = DownloadUtils.getErrorCode(e);
            VideoTaskItem item = callback.taskItem;
            item.errorCode = errorCode;
            item.taskState = 6;
            callback.manager.itemsByUrl.put(item.url, item);
            callback.manager.handler.obtainMessage(7, callback.taskItem).sendToTarget();
            CacheEntry itemListener = callback.manager.cacheEntries.get(callback.taskItem.url);
            if (itemListener != null) {
                itemListener.onTaskCreated(callback.taskItem);
            }
            callback.manager.cacheEntries.remove(callback.taskItem.url);
            callback.manager.downloadingTasks.remove(callback.taskItem.url);
        }
    }

    public void notifyStarted() {
        if (listener != null) {
            ProgressReporter callback = (ProgressReporter) listener;
            // Skipped only when the item is finished and already in state 5
            if (!callback.taskItem.completed || callback.taskItem.taskState != 5) {
                VideoTaskItem item = callback.taskItem;
                item.taskState = 7;
                item.startNotified = true;
                callback.manager.handler.obtainMessage(5, item).sendToTarget();
                // This drops this item's queued messages with what 4 only. The message with what 5
                // sent above stays queued.
                callback.manager.handler.removeMessages(4, callback.taskItem);
                CacheEntry itemListener = callback.manager.cacheEntries.get(callback.taskItem.url);
                if (itemListener != null) {
                    itemListener.onTaskFinished(callback.taskItem);
                }
            }
        }
    }

    public abstract void execute();

    public abstract void stop();

    public abstract void start2();
}
