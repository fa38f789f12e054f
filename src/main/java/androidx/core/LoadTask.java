package androidx.core;

import android.app.Activity;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A merged background task; kind picks the case. Kind 2: DoneFragment loads the finished tasks
 * (newest first) and lists them on the main thread, ends the pull that asked for them (refresh or
 * load more, as pagination tells) and shows the no-data message for an empty list (DelayedAction's
 * default).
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
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                List<VideoTaskItem> done = new ArrayList<>();
                if (tasks != null) {
                    for (VideoTaskItem task : tasks) {
                        if (task.completed) {
                            done.add(task);
                        }
                    }
                }
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    fragment.taskItems = done;
                    fragment.loadedCount = done.size();
                    fragment.adapter.taskItems = done;
                    fragment.adapter.notifyDataSetChanged();
                    if (!done.isEmpty()) {
                        fragment.binding.stateView.hideAll();
                    }
                    if (pagination) {
                        fragment.binding.refreshLayout.finishLoadMore();
                    } else {
                        fragment.binding.refreshLayout.finishRefresh();
                    }
                    new DelayedAction(this, 5).run();
                });
                return;
            }
            default:
                return;
        }
    }
}
