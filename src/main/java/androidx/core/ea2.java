package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public abstract class ea2 {
    /**
     * Example: with 4 available processors this is 2 * 4 + 1 = 9.
     */
    public static final int MAX_POOL_SIZE = 2 * Runtime.getRuntime().availableProcessors() + 1;
    public final VideoTaskItem taskItem;
    public ExecutorService executor;
    public File targetFile;
    public String taskKey;
    public ji0 listener;
    public long downloadedBytes = 0L;
    public long totalBytes = 0L;
    public long lastUpdateTime = 0L;
    public float progress = 0.00f;

    // 进度增长步长 1%
    public float progressThreshold = 0.01f;

    /**
     * extras and key are set before initialize() runs. Because it runs inside this constructor,
     * subclass field initializers have not executed yet.
     */
    public ea2(VideoTaskItem taskItem) {
        this.taskItem = taskItem;
        if (taskItem.extras == null) {
            taskItem.extras = new HashMap<>();
        }
        taskItem.key = ka2.buildKey(taskItem.url);
        this.taskKey = taskItem.key;
        initialize();
    }

    public abstract void initialize();

    /**
     * This works only with a ca2 listener; any other ji0 fails the cast. The per-url listener
     * hears the error before both maps drop the url.
     */
    public void notifyError(Exception e) {
        if (listener != null) {
            ca2 callback = (ca2) listener;
            Objects.requireNonNull(callback);
            int errorCode = sa2.getErrorCode(e);
            VideoTaskItem item = callback.taskItem;
            item.errorCode = errorCode;
            item.taskState = 6;
            callback.manager.taskItemMap.put(item.url, item);
            callback.manager.handler.obtainMessage(7, callback.taskItem).sendToTarget();
            ii0 itemListener = callback.manager.listenerMap.get(callback.taskItem.url);
            if (itemListener != null) {
                itemListener.onDownloadError(callback.taskItem);
            }
            callback.manager.listenerMap.remove(callback.taskItem.url);
            callback.manager.downloadTaskMap.remove(callback.taskItem.url);
        }
    }

    public void notifyStarted() {
        if (listener != null) {
            ca2 callback = (ca2) listener;
            // Skipped only when the item is finished and already in state 5
            if (!callback.taskItem.isFinished() || callback.taskItem.taskState != 5) {
                VideoTaskItem item = callback.taskItem;
                item.taskState = 7;
                item.startNotified = true;
                callback.manager.handler.obtainMessage(5, item).sendToTarget();
                // This drops queued messages with what 4 only. The message with what 5 sent above
                // stays queued.
                callback.manager.handler.removeMessages(4);
                ii0 itemListener = callback.manager.listenerMap.get(callback.taskItem.url);
                if (itemListener != null) {
                    itemListener.onDownloadStart(callback.taskItem);
                }
            }
        }
    }

    public abstract void execute();

    public abstract void stop();

    public abstract void resume();
}
