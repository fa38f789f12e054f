/*
 * The delete walks the adapter's list once with its iterator; each selected item leaves jinri.db
 * through the history DAO, then leaves the adapter's list, then the activity's list if that is a
 * separate list. Only after the walk are the count, edit mode and views brought up to date.
 */
package androidx.core;

import android.view.View;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.HistoryActivity;

import java.util.Iterator;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The history's delete, once confirmed: removes the selected entries from jinri.db and from the
 * list, leaves edit mode, and shows the empty view when nothing is left.
 */
public final class ConfirmCallback implements ConfirmDialog.Listener {
    public final HistoryActivity w;

    public ConfirmCallback(HistoryActivity activity) {
        this.w = activity;
    }

    @Override
    public void onConfirm() {
        SegmentStore dao = AppDatabase.getInstance().getHistoryDao();
        pf0 adapter = w.historyAdapter;
        Iterator<HistoryItem> shown = adapter.historyItems.iterator();
        while (shown.hasNext()) {
            HistoryItem item = shown.next();
            if (item.selected) {
                // The database row goes first, so a selected item is never dropped from the screen
                // while its row stays behind.
                dao.deleteById(item.id);
                shown.remove();
                // When both fields hold the same list, the iterator's remove has already taken the
                // item out, and a direct remove during iteration would break the iterator.
                if (w.historyItems != adapter.historyItems) {
                    w.historyItems.remove(item);
                }
            }
        }
        // Counted after all removals, so totalCount matches what remains.
        w.totalCount = w.historyItems.size();
        adapter.editMode = false;
        adapter.notifyDataSetChanged();
        w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
        w.updateEmptyView();
        if (adapter.getItemCount() == 0) {
            w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.showError(0, w.getString(R.string.nodata));
        }
    }
}
