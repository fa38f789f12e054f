/*
 * Removes the download task at position from a DownloadingTaskAdapter. The item is deleted through
 * VideoDownloadManager and dropped from the list, then a NotifyRunnable is posted to the adapter's
 * mainHandler so the view update runs on that handler's thread.
 */
package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.List;

public class RemoveItemTask implements Runnable {
    public final int position;
    public final DownloadingTaskAdapter queue;

    public RemoveItemTask(DownloadingTaskAdapter queue, int position) {
        this.queue = queue;
        this.position = position;
    }

    @Override
    public void run() {
        DownloadingTaskAdapter queue = this.queue;
        int position = this.position;
        List<VideoTaskItem> items = queue.items;
        if (items == null || items.isEmpty()) {
            return;
        }
        VideoTaskItem taskItem = queue.getItem(position);
        if (taskItem != null) {
            VideoDownloadManager.getInstance().deleteTask(taskItem);
            queue.items.remove(position);
            queue.mainHandler.post(new NotifyRunnable(queue, position));
        }
    }
}
