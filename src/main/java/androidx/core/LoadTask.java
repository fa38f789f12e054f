package androidx.core;

import android.app.Activity;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A merged background task; kind picks the case. Kind 2: DoneFragment loads the finished tasks
 * (newest first) as BookmarksTask loads bookmarks: pagination (the first load, a load-more) starts
 * a new list, a refresh takes those past the loadedCount already listed. VideoListUpdater lists
 * them on the main thread, then DelayedAction's default shows the no-data message for an empty list.
 */
public final class LoadTask implements Runnable {
    public final DoneFragment fragment;
    public final boolean pagination;
    public final int kind;

    public LoadTask(DoneFragment fragment, boolean pagination, int kind) {
        this.fragment = fragment;
        this.pagination = pagination;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                if (pagination || fragment.taskItems == null) {
                    fragment.taskItems = new ArrayList<>();
                }
                fragment.loadedCount = fragment.taskItems.size();
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                List<VideoTaskItem> done = new ArrayList<>();
                int finished = 0;
                if (tasks != null) {
                    for (VideoTaskItem task : tasks) {
                        if (task.completed && finished++ >= fragment.loadedCount) {
                            done.add(task);
                        }
                    }
                }
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new VideoListUpdater(fragment, done, pagination));
                activity.runOnUiThread(new DelayedAction(this, 5));
                return;
            }
            default:
                return;
        }
    }
}
