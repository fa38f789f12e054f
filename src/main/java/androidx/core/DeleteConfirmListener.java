package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Iterator;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * DownloadingFragment's delete, once confirmed: the ticked tasks are deleted with their files and
 * leave the list, edit mode ends, and an emptied list shows the no-data message.
 */
public final class DeleteConfirmListener implements ConfirmDialog.Listener {
    public final DownloadingFragment fragment;

    public DeleteConfirmListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        DownloadingTaskAdapter adapter = fragment.adapter;
        List<VideoTaskItem> items = adapter.getItems();
        Iterator<VideoTaskItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            VideoTaskItem item = iterator.next();
            if (item.selected) {
                iterator.remove();
                VideoDownloadManager.getInstance().deleteTask(item);
            }
        }
        adapter.isEditMode = false;
        adapter.notifyDataSetChanged();
        fragment.binding.editBar.setVisibility(View.GONE);
        if (items.isEmpty()) {
            fragment.binding.emptyView.showError(0, fragment.getString(R.string.nodata));
        }
        fragment.updateHistoryCount();
    }
}
