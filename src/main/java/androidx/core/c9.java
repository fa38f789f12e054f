package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velratix.video.ui.activity.BookmarksActivity;

/**
 * Load more on the bookmarks: loads the next page after those shown.
 */
public final class c9 implements OnLoadMoreListener {
    public final BookmarksActivity w;

    public c9(BookmarksActivity activity) {
        this.w = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        w.loadBookmarks(false);
    }
}
