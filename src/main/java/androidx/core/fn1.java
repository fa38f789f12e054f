/*
 * Loads the next page of search results when the refresh layout asks for more: it raises the
 * activity's page by one, then sends the search again.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velratix.video.ui.activity.SearchActivity;

/** The search results' load-more: the next page of the same keyword. */
public final class fn1 implements OnLoadMoreListener {
    public final SearchActivity w;

    public fn1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The page is raised before the request is sent, so page 0 becomes 1.
        w.setPage(w.getPage() + 1);
        SearchActivity.Companion.requestSearch(w);
    }
}
