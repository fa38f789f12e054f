/*
 * Builds the my-downloads list off the main thread and hands it back in one UI-thread step. The
 * stored tasks are split into pending and completed, then turned into title, downloading and
 * per-film beans. The beans are then set on the activity's fields and its adapter. Only kind 5
 * does work; any other kind returns at once.
 */
package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.ui.activity.MyDownloadActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * A merged background task; kind picks the case and the type of target. Case 5: MyDownloadActivity
 * loads the stored tasks and lists them on the main thread: a "downloading" title and one row for
 * the unfinished tasks (a running one shown), then a "finished" title and one row per film, its
 * files grouped by the film name (DetailActivity names an episode "film episode").
 */
public final class gh implements Runnable {
    /**
     * The case casts this to the type its kind expects, so the two must match.
     */
    public final Object target;
    public final int kind;

    public gh(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                MyDownloadActivity activity = (MyDownloadActivity) target;
                // loadAllTasks may give null; then both lists stay empty and the empty view is
                // shown.
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                List<VideoTaskItem> pending = new ArrayList<>();
                List<VideoTaskItem> completed = new ArrayList<>();
                if (tasks != null) {
                    for (VideoTaskItem task : tasks) {
                        (task.completed ? completed : pending).add(task);
                    }
                }
                List<MyDownloadBean> beans = new ArrayList<>();
                if (!pending.isEmpty()) {
                    beans.add(title(activity.getString(R.string.downloading)));
                    MyDownloadBean downloading = new MyDownloadBean();
                    downloading.isDownloading = true;
                    // The first pending task is the fallback shown when none is running; the first
                    // running task found replaces it.
                    downloading.item = pending.get(0);
                    for (VideoTaskItem task : pending) {
                        if (task.isRunning()) {
                            downloading.item = task;
                            break;
                        }
                    }
                    // The count covers every pending task, not only running ones: three queued and
                    // one running gives 4.
                    downloading.count = pending.size();
                    beans.add(downloading);
                }
                if (!completed.isEmpty()) {
                    beans.add(title(activity.getString(R.string.finished)));
                    // The LinkedHashMap keeps the films in the order each film's first completed
                    // task appears.
                    LinkedHashMap<String, MyDownloadBean> groups = new LinkedHashMap<>();
                    for (VideoTaskItem task : completed) {
                        // The name falls back to fileName; when both are null the task joins the
                        // group keyed "".
                        String name = task.name != null ? task.name : task.fileName;
                        String film = name == null ? "" : name.trim();
                        // The name is cut at its last space: "My Film 12" groups as "My Film".
                        // After trim a space can't sit at index 0, so a name with no space stays
                        // whole.
                        if (film.lastIndexOf(' ') > 0) {
                            film = film.substring(0, film.lastIndexOf(' '));
                        }
                        MyDownloadBean group = groups.get(film);
                        if (group == null) {
                            // A new group takes its cover from the first completed task of that
                            // film.
                            group = new MyDownloadBean();
                            group.title = film;
                            group.icon = task.coverUrl;
                            group.group = new ArrayList<>();
                            groups.put(film, group);
                        }
                        group.group.add(task);
                        group.count++;
                        // The group's size is the sum of its tasks' totalSize.
                        group.size += task.totalSize;
                    }
                    beans.addAll(groups.values());
                }
                // The fields and the adapter are set together on the UI thread, so views are
                // touched only there.
                activity.runOnUiThread(() -> {
                    activity.pendingItems = pending;
                    activity.completedItems = completed;
                    activity.beans = beans;
                    activity.adapter.setItems(beans);
                    if (beans.isEmpty()) {
                        // With no task at all, the empty view shows the download_empty text
                        // instead of the list.
                        activity.binding.empty.showError(0, activity.getString(R.string.download_empty));
                    } else {
                        activity.binding.empty.hideAll();
                    }
                });
                return;
            }
            default:
                return;
        }
    }

    static MyDownloadBean title(String text) {
        MyDownloadBean bean = new MyDownloadBean();
        bean.isTitle = true;
        bean.title = text;
        return bean;
    }
}
