/*
 * Handles a click in one of several ways, chosen by an integer action code, and casts a stored
 * target to the type that branch expects. Code 1 toggles a bookmark row in the collection table
 * for the video shown in a DetailActivity. Code 2 flips select-all in a DownloadDoneActivity. Code
 * 3 takes the history adapter out of edit mode. Every other code opens HistoryActivity from a
 * fragment. The code and the target must be paired correctly, or the click fails with a
 * ClassCastException.
 */
package androidx.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.HistoryActivity;

import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the branch run in onClick: only 1, 2 and 3 have their own cases, and any other
     * value, 0 included, takes the default branch.
     */
    public final int action;
    /**
     * Must match the action: a DetailActivity for 1, a DownloadDoneActivity for 2, a
     * HistoryActivity for 3, and an l31 otherwise.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        switch (this.action) {
            // Kind 0 was an ExoPlayer UI StyledPlayerControlView click method reference (private); nothing here builds kind 0.
            case 1:
                DetailActivity detailActivity = (DetailActivity) this.target;
                // When no video info has been loaded yet, the click does nothing and the icon
                // stays as it is.
                if (detailActivity.videoInfo != null) {
                    // Whether a row with this id exists decides the direction, so repeated clicks
                    // alternate between insert and delete.
                    if (AppDatabase.getInstance().getCollectionDao().findById(detailActivity.videoInfo.id) == null) {
                        BookmarkBean bookmarkBean = new BookmarkBean();
                        bookmarkBean.id = detailActivity.videoInfo.id;
                        bookmarkBean.year = detailActivity.videoInfo.year;
                        bookmarkBean.title = detailActivity.videoInfo.name;
                        bookmarkBean.thumb = detailActivity.videoInfo.pic;
                        bookmarkBean.classa = detailActivity.videoInfo.class_a;
                        bookmarkBean.area = detailActivity.videoInfo.area;
                        // Records the bookmark time in epoch milliseconds at the moment of
                        // insertion.
                        bookmarkBean.time = System.currentTimeMillis();
                        AppDatabase.getInstance().getCollectionDao().insert(bookmarkBean);
                        // Keeps the activity's flag in step with the database, so
                        // updateCollectIcon draws the state that was just written.
                        detailActivity.isCollected = true;
                    } else {
                        AppDatabase.getInstance().getCollectionDao().deleteById(detailActivity.videoInfo.id);
                        detailActivity.isCollected = false;
                    }
                    detailActivity.updateCollectIcon();
                    return;
                }
                return;
            case 2:
                DownloadDoneActivity downloadDoneActivity = (DownloadDoneActivity) this.target;
                // Each click moves every row to the opposite state and switches the label text to
                // match.
                if (downloadDoneActivity.allSelected) {
                    downloadDoneActivity.adapter.selectAll(false);
                    downloadDoneActivity.allSelected = false;
                    downloadDoneActivity.binding.tvSelect.setText("全选");
                } else {
                    downloadDoneActivity.adapter.selectAll(true);
                    downloadDoneActivity.allSelected = true;
                    downloadDoneActivity.binding.tvSelect.setText("取消全选");
                }
                // The delete button is refreshed after the selection changes, because the number
                // of selected rows has changed.
                downloadDoneActivity.updateDeleteButton();
                return;
            case 3:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                pf0 historyAdapter = historyActivity.historyAdapter;
                historyAdapter.editMode = false;
                // A full rebind is needed so every visible row redraws without its edit controls.
                historyAdapter.notifyDataSetChanged();
                historyActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
            default:
                fragment = (l31) this.target;
                // A null target throws here, before any Intent is built.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), HistoryActivity.class));
                return;
        }
    }
}
