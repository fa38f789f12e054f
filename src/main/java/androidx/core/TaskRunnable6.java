package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the action selected by kind on the target object.
    @Override
    public final void run() {
        // kind picks both the action and the cast of target. Any kind other than 1 goes to the
        // default branch.
        switch (kind) {
            // Kind 0 was Room's package-private QueryInterceptorDatabase endTransaction lambda (private callback); nothing here builds kind 0.
            case 1:
                // SegmentedDownloader (API 29+) starts the same way on its own fields.
                if (target instanceof SegmentedDownloader) {
                    SegmentedDownloader downloader = (SegmentedDownloader) target;
                    downloader.paused = false;
                    downloader.cancelled = false;
                    try {
                        downloader.probeUrl(downloader.task.url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                VideoDownloadTask2 task = (VideoDownloadTask2) target;
                // The flags are cleared before fetching. Any exception is only printed, so run
                // does not fail here.
                task.paused = false;
                task.canceled = false;
                try {
                    task.fetchResponse(task.taskItem.url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Kind 2 was an unidentified ExoPlayer core runnable under R8 names; nothing here builds kind 2.
            // Kind 3 was DefaultDrmSessionManager's private PreacquiredSessionReference release runnable; nothing here builds kind 3.
            // Kinds 4 and 6 name classes that no project file or served library has (PendingTask, StartableItem); nothing here builds them.
            // Kind 5 was ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager runnable; nothing here builds kind 5.
            default:
                DownloadingFragment fragment = (DownloadingFragment) target;
                List<VideoTaskItem> taskItems = fragment.taskItems;
                // A null or empty list shows the no-data message; the adapter still receives the
                // same list reference.
                if (taskItems == null || taskItems.isEmpty()) {
                    fragment.binding.emptyView.showError(0, fragment.getString(R.string.nodata));
                } else {
                    fragment.binding.emptyView.hideAll();
                }
                DownloadingTaskAdapter adapter = fragment.adapter;
                adapter.items = fragment.taskItems;
                // notifyDataSetChanged rebinds every row, since no change ranges are known.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
