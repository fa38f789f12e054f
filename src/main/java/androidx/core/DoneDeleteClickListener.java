/*
 * Unlike DeleteConfirmListener, this deletes straight from the click, with no confirmation dialog.
 * Selected items are removed from the adapter's list and their tasks are deleted, then edit mode
 * ends and the history count is refreshed.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Iterator;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * DoneFragment's delete: the ticked files are deleted with their tasks and leave the list, edit mode
 * ends, and an emptied list shows the no-data message.
 */
public final class DoneDeleteClickListener implements View.OnClickListener {
    public final DoneFragment fragment;

    public DoneDeleteClickListener(DoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VideoTaskAdapter adapter = fragment.adapter;
        List<VideoTaskItem> items = adapter.taskItems;
        // With no list, nothing is deleted, but edit mode still ends and the views still update.
        if (items != null) {
            Iterator<VideoTaskItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                VideoTaskItem item = iterator.next();
                if (item.selected) {
                    // Removing through the iterator keeps the loop valid; a direct list remove
                    // here would make the iterator fail.
                    iterator.remove();
                    VideoDownloadManager.getInstance().deleteTask(item);
                }
            }
        }
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
        fragment.binding.editBar.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            fragment.binding.stateView.showError(0, fragment.getString(R.string.nodata));
        }
        // Runs after the removals, so the count reflects the shortened list.
        fragment.updateHistoryCount();
    }
}
