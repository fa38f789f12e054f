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
        // kind picks both the action and the cast of target. Any kind outside 0 to 6 goes to the
        // default branch.
        switch (kind) {
            // Reports the end of the transaction to the query callback with no bind arguments.
            case 0:
                ((QueryLoggingDatabase) target).queryCallback.onQuery("END TRANSACTION", Collections.emptyList());
                return;
            case 1:
                RequestTask task = (RequestTask) target;
                // The flags are cleared before fetching. Any exception is only printed, so run
                // does not fail here.
                task.isRunning = false;
                task.isPaused = false;
                try {
                    task.fetchResponse(task.config.url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                com.google.android.exoplayer2.wwwwwwwwwwwwwwwwwwwww owner = (com.google.android.exoplayer2.wwwwwwwwwwwwwwwwwwwww) target;
                int unused = ((com.google.android.exoplayer2.wwwwwwwwwwwwwwwwwwwww.www) null).ww;
                owner.wwww();
                return;
            case 3:
                com.google.android.exoplayer2.drm.ww.wwwww session = (com.google.android.exoplayer2.drm.ww.wwwww) target;
                // The flag tested here is set last, so the release steps run at most once per
                // session.
                if (!session.wwwwwwwwwwwwww) {
                    com.google.android.exoplayer2.drm.wwww provider = session.wwwwwwwwwwwww;
                    if (provider != null) {
                        provider.wwwww(session.w);
                    }
                    session.this$0.wwwwwwwwwwwwww.remove(session);
                    session.wwwwwwwwwwwwww = true;
                    return;
                }
                return;
            case 4:
                Objects.requireNonNull((PendingTask) target);
                throw null;
            case 5:
                ((FadeTargets) target).apply();
                return;
            case 6:
                StartableItem item = (StartableItem) target;
                // started is already true while start() runs.
                item.started = true;
                item.start();
                return;
            default:
                DownloadingFragment fragment = (DownloadingFragment) target;
                List<VideoTaskItem> taskItems = fragment.taskItems;
                // A null or empty list shows the no-data message; the adapter still receives the
                // same list reference.
                if (taskItems == null || taskItems.isEmpty()) {
                    fragment.binding.emptyView.showMessage(0, fragment.getString(R.string.nodata));
                } else {
                    fragment.binding.emptyView.show();
                }
                DownloadingTaskAdapter adapter = fragment.adapter;
                adapter.items = fragment.taskItems;
                // notifyDataSetChanged rebinds every row, since no change ranges are known.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
