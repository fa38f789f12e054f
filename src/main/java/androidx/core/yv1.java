package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DeleteVideoEvent;
import com.velratix.video.ui.activity.DownloadDoneActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

/**
 * DownloadDoneActivity's case of ActionClickListener2 (action 5, delete the ticked files), used under
 * this name while ActionClickListener2 waits on the screens of its other cases.
 */
public final class yv1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public yv1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                List<VideoTaskItem> items = activity.adapter.taskItems;
                // Removes through the iterator so that the list can be changed while it is walked.
                Iterator<VideoTaskItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    VideoTaskItem item = iterator.next();
                    if (item.selected) {
                        iterator.remove();
                        VideoDownloadManager.getInstance().deleteTask(item);
                        // A finished file: my downloads takes it out of its group.
                        EventBus.getDefault().post(new DeleteVideoEvent(item, false));
                    }
                }
                activity.adapter.taskItems = items;
                activity.adapter.notifyDataSetChanged();
                activity.inEditMode = false;
                activity.toggleEditMode();
                return;
            }
            default:
                return;
        }
    }
}
