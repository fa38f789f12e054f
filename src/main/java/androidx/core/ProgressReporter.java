package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;

/**
 * Turns one task's reports into states of its item and messages to the manager's handler:
 * start 3 (downloading, message 3), progress (message 4), done 5 (message 6, then hj1's media scan).
 */
public class ProgressReporter implements DownloadProgressReporter {
    public final VideoDownloadManager manager;
    public final VideoTaskItem taskItem;

    public ProgressReporter(VideoDownloadManager manager, VideoTaskItem taskItem) {
        this.manager = manager;
        this.taskItem = taskItem;
    }

    @Override
    public void reportStart(String url) {
        taskItem.taskState = 3;
        manager.itemsByUrl.put(taskItem.url, taskItem);
        manager.handler.obtainMessage(3, taskItem).sendToTarget();
    }

    /** Changes no state, so a report after a pause or an error leaves that state. */
    @Override
    public void report(float percent, long progress, long total, float speed) {
        taskItem.percent = percent;
        taskItem.downloadSize = progress;
        taskItem.totalSize = total;
        taskItem.speed = speed;
        manager.handler.obtainMessage(4, taskItem).sendToTarget();
    }

    @Override
    public void reportDone(long total) {
        if (total > 0) {
            taskItem.totalSize = total;
            taskItem.downloadSize = total;
        }
        taskItem.percent = 100f;
        taskItem.taskState = 5;
        taskItem.completed = true;
        if (taskItem.filePath != null) {
            taskItem.fileName = new File(taskItem.filePath).getName();
        }
        manager.itemsByUrl.put(taskItem.url, taskItem);
        manager.handler.obtainMessage(6, taskItem).sendToTarget();
        // hj1's case 1 makes the finished file known to the media index (API 29 and below).
        ThreadPool.submit(new hj1(taskItem, manager.config.context, 1));
    }
}
