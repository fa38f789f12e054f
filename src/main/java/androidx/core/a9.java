package androidx.core;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velratix.video.ui.activity.BookmarksActivity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Runs on the UI thread with a loaded page. Kind 0: BookmarksActivity adds the page to its list,
 * ends the refresh or load-more, and shows the empty view when there is no bookmark.
 */
public final class a9 implements Runnable {
    public final Object target;
    public final List list;
    public final boolean refresh;
    public final int kind;

    public a9(Object target, List list, boolean refresh, int kind) {
        this.target = target;
        this.list = list;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                BookmarksActivity that = (BookmarksActivity) target;
                SmartRefreshLayout refreshLayout = that.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                that.items.addAll(list);
                that.adapter.ww = that.items;
                that.adapter.notifyDataSetChanged();
                if (that.items.isEmpty()) {
                    that.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.showError(0, that.getString(R.string.nodata));
                } else {
                    that.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
                }
                return;
            }
            default:
                return;
        }
    }
}
