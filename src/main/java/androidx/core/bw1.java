package androidx.core;

import android.view.View;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * DownloadDoneActivity's case of ClickActionListener (action 2, select all), used under this name
 * while ClickActionListener waits on the screens of its other cases. Kind 1: DetailActivity's
 * bookmark toggle (ClickActionListener case 1).
 */
public final class bw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public bw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                DetailActivity detailActivity = (DetailActivity) target;
                // Bookmark toggle: nothing happens without videoInfo; otherwise a missing record
                // is inserted and an existing one deleted.
                if (detailActivity.videoInfo != null) {
                    if (AppDatabase.getInstance().getCollectionDao().findById(detailActivity.videoInfo.id) == null) {
                        BookmarkBean bookmarkBean = new BookmarkBean();
                        bookmarkBean.id = detailActivity.videoInfo.id;
                        bookmarkBean.year = detailActivity.videoInfo.year;
                        bookmarkBean.title = detailActivity.videoInfo.name;
                        bookmarkBean.thumb = detailActivity.videoInfo.pic;
                        bookmarkBean.classa = detailActivity.videoInfo.class_a;
                        bookmarkBean.area = detailActivity.videoInfo.area;
                        bookmarkBean.time = System.currentTimeMillis();
                        AppDatabase.getInstance().getCollectionDao().insert(bookmarkBean);
                        detailActivity.isCollected = true;
                    } else {
                        AppDatabase.getInstance().getCollectionDao().deleteById(detailActivity.videoInfo.id);
                        detailActivity.isCollected = false;
                    }
                    // The icon is refreshed only after isCollected holds the new state.
                    detailActivity.updateCollectIcon();
                }
                return;
            case 2: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                // Select-all flips the adapter, allSelected and the label together.
                if (activity.allSelected) {
                    activity.adapter.selectAll(false);
                    activity.allSelected = false;
                    activity.binding.tvSelect.setText("全选");
                } else {
                    activity.adapter.selectAll(true);
                    activity.allSelected = true;
                    activity.binding.tvSelect.setText("取消全选");
                }
                // Runs last so the delete button reflects the new selection.
                activity.updateDeleteButton();
                return;
            }
            default:
                return;
        }
    }
}
