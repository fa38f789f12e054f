/*
 * Runs one action chosen by kind; kind 0 treats first as VideoDownloadManager and second as
 * VideoTaskItem and saves the item through the manager's database helper.
 */
package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * Kind 0: stores the item's row (VideoDownloadManager, on ThreadPool).
 */
public final class TaskAddedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskAddedRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((VideoDownloadManager) first).databaseHelper.saveTask((VideoTaskItem) second);
                return;
            // Any other kind does nothing.
            default:
        }
    }
}
