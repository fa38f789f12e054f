/*
 * Runnable that swaps an updated task item into the downloading screen's adapter list and
 * refreshes the list.
 */
package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.DownloadingActivity;

import java.util.List;

public class ReplaceItemTask implements Runnable {
    public final DownloadingActivity activity;
    public final VideoTaskItem item;

    public ReplaceItemTask(DownloadingActivity activity, VideoTaskItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        List<VideoTaskItem> items = activity.adapter.items;
        for (int i = 0; i < items.size(); i++) {
            // Matching uses VideoTaskItem.equals; only the first match is replaced, and nothing
            // happens if there is no match.
            if (items.get(i).equals(item)) {
                items.set(i, item);
                activity.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
