package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velratix.video.ui.activity.BookmarksActivity;

/**
 * Pull to refresh on the bookmarks: loads them again from the first page.
 */
public final class b9 implements OnRefreshListener {
    public final BookmarksActivity w;

    public b9(BookmarksActivity activity) {
        this.w = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        w.loadBookmarks(true);
    }
}
