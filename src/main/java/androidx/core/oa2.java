package androidx.core;

import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.ui.activity.MyDownloadActivity;

import java.util.Iterator;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The download screens' cases of TaskRunnable5 (kind 2: MyDownloadActivity's downloading row;
 * default: a finished task leaves DownloadingFragment's list), used under this name while
 * TaskRunnable5 waits on its kind 0 (ConfigManager and ManifestItem, which nothing defines).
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
            default: {
                DownloadingFragment fragment = (DownloadingFragment) first;
                VideoTaskItem finished = (VideoTaskItem) second;
                List<VideoTaskItem> list = fragment.adapter.getItems();
                // Every row with the finished task's url leaves; null rows and empty urls stay.
                Iterator<VideoTaskItem> it = list.iterator();
                while (it.hasNext()) {
                    VideoTaskItem next = it.next();
                    if (next != null && !TextUtils.isEmpty(next.url) && next.url.equals(finished.url)) {
                        it.remove();
                    }
                }
                // An emptied list clears the adapter and shows the no-data message.
                if (list.isEmpty()) {
                    fragment.adapter.items = null;
                    fragment.adapter.notifyDataSetChanged();
                    fragment.binding.emptyView.showError(0, fragment.getString(R.string.nodata));
                    return;
                }
                fragment.binding.emptyView.hideAll();
                fragment.adapter.items = list;
                fragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
