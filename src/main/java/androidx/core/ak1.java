package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * DownloadDoneActivity's tick listener: unticking one file while all were ticked drops the
 * all-selected flag and its label, and the delete button shows the new count.
 */
public final class ak1 implements IndexedCallback {
    public final DownloadDoneActivity activity;

    public ak1(DownloadDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItem(Object obj, int position) {
        if (activity.allSelected && !((VideoTaskItem) obj).selected) {
            activity.allSelected = false;
            activity.binding.tvSelect.setText("全选");
        }
        activity.updateDeleteButton();
    }
}
