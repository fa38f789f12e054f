package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DeleteVideoEvent;
import com.velratix.video.ui.activity.DownloadingActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

/**
 * DownloadingActivity's delete: the ticked tasks are deleted with their files and leave the list;
 * an emptied list shows the empty state and tells my downloads (as removeItem does). Edit mode ends.
 */
public final class qv implements View.OnClickListener {
    public final DownloadingActivity activity;

    public qv(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<VideoTaskItem> items = activity.adapter.items;
        VideoTaskItem deleted = null;
        Iterator<VideoTaskItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            VideoTaskItem item = iterator.next();
            if (item.selected) {
                iterator.remove();
                VideoDownloadManager.getInstance().deleteTask(item);
                deleted = item;
            }
        }
        if (deleted != null && items.isEmpty()) {
            activity.binding.empty.showError(0, "无正在下载视频");
            EventBus.getDefault().post(new DeleteVideoEvent(deleted, true));
        }
        activity.editMode = false;
        activity.toggleEditMode();
        DownloadingActivity.updateDeleteButton(activity);
    }
}
