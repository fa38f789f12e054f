package androidx.core;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Carousel;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.velratix.video.ui.activity.DownloadingActivity;
import com.velratix.video.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs one of several deferred actions on {@link #target}, selected by {@link #kind}.
 */
public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Kind picks the branch in run(). The target must be the type that branch casts to, or run()
     * throws ClassCastException. Any kind outside 0 to 8 falls to the default branch.
     */
    public TaskRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // This index is shared by the loops in kind 7 and the default branch.
        int index = 0;
        switch (this.kind) {
            // Kind 0 was appcompat's TooltipCompatHandler hide runnable (package-private class); nothing here builds kind 0.
            // Kind 1 was Carousel's updateItems lambda (private mMotionLayout, mTargetIndex, mAnimateTargetDelay, states); nothing here builds kind 1.
            // Kinds 2 and 4 were ExoPlayer's package-private ProgressiveMediaPeriod runnables; nothing here builds them.
            // Kinds 3 and 6 were ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager runnables; nothing here builds them.
            // Kind 5 was ExoPlayer UI DefaultTimeBar's stopScrubbingRunnable (private stopScrubbing); nothing here builds kind 5.
            case 7: {
                DownloadingActivity activity = (DownloadingActivity) this.target;
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                // The task list is fetched before this check, even when the activity is finishing.
                if (!activity.isFinishing()) {
                    boolean hasRunning = false;

                    for (index = 0; index < tasks.size(); ++index) {
                        VideoTaskItem task = tasks.get(index);
                        // Only tasks that are not completed are appended. hasRunning becomes true
                        // if any of them is running.
                        if (!task.completed) {
                            String fileName = tasks.get(index).fileName;
                            int taskState = tasks.get(index).taskState;
                            activity.downloadingItems.add(task);
                            if (task.isRunning()) {
                                hasRunning = true;
                            }
                        }
                    }

                    // pendingItems refers to the same list object as downloadingItems, not a copy.
                    activity.pendingItems = activity.downloadingItems;
                    activity.runOnUiThread(new DownloadListRefresher(activity, hasRunning));
                }

                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) this.target;
                // Any open dialog is dismissed first, so updateManagerHolder tracks only one dialog at a
                // time.
                Dialog dialog = activity.updateManagerHolder;
                if (dialog != null) {
                    dialog.dismiss();
                }

                activity.updateManagerHolder = new __________________________________________________________________(activity, activity.updateInfo);
                activity.updateManagerHolder.show();
                // The listener is attached after show().
                activity.updateManagerHolder.wwwwwwwwwwwwwwwwww = new c0(activity);
                return;
            }
            default: {
                DownloadingFragment fragment = (DownloadingFragment) this.target;
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                if (fragment.getActivity() != null) {
                    // A null or empty list goes to the runnable with 6. A non-empty list whose
                    // tasks are all completed still goes to TaskRunnable6 with an empty list.
                    if (tasks != null && !tasks.isEmpty()) {
                        if (fragment.taskItems == null) {
                            fragment.taskItems = new ArrayList<>();
                        }

                        // The list is cleared in place, so holders of the same reference see the
                        // refill.
                        fragment.taskItems.clear();
                        ArrayList pendingTasks = new ArrayList();

                        for (index = 0; index < tasks.size(); ++index) {
                            VideoTaskItem task = tasks.get(index);
                            if (!task.completed) {
                                pendingTasks.add(task);
                            }
                        }

                        if (pendingTasks.size() > 0) {
                            fragment.taskItems.addAll(pendingTasks);
                        }

                        fragment.getActivity().runOnUiThread(new TaskRunnable6(fragment, 7));
                        return;
                    }

                    fragment.getActivity().runOnUiThread(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment, 6));
                }

                return;
            }
        }
    }
}
