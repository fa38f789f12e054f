package androidx.core;

import android.view.View;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.DetailActivity;

/**
 * DetailActivity's case of ClickActionListener (kind 1, the bookmark button), which the page uses
 * under this name while ClickActionListener waits on the other screens of its cases.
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
        }
    }
}
