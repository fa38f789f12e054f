package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.ui.activity.MyDownloadActivity;

import java.util.List;

/**
 * MyDownloadActivity's case of TaskRunnable5 (kind 2), used under this name while TaskRunnable5
 * waits on its kind 0 (ConfigManager and ManifestItem, which nothing defines).
 */
public final class oa2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public oa2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                MyDownloadActivity activity = (MyDownloadActivity) first;
                VideoTaskItem item = (VideoTaskItem) second;
                List<MyDownloadBean> items = activity.adapter.items;
                // Only the first downloading row takes the reported task; with none the list
                // stays as it is.
                for (MyDownloadBean bean : items) {
                    if (bean != null && bean.isDownloading) {
                        bean.item = item;
                        activity.adapter.setItems(items);
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
