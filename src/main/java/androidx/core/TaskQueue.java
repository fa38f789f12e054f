package androidx.core;

import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kind 1: one of VideoDownloadManager's queues of items, in order. (Task2 uses kind 0, the
 * completion source of a bolts task; that part is not written here.)
 */
public class TaskQueue {
    public final int kind;
    public final List<VideoTaskItem> items = new CopyOnWriteArrayList<>();

    public TaskQueue(int kind) {
        this.kind = kind;
    }

    public int size() {
        return items.size();
    }

    public void remove(VideoTaskItem item) {
        items.remove(item);
    }

    public VideoTaskItem findByUrl(String url) {
        for (VideoTaskItem item : items) {
            if (item != null && TextUtils.equals(item.url, url)) {
                return item;
            }
        }
        return null;
    }
}
