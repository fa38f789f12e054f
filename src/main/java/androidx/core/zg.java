package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.SearchActivity;

/**
 * Merged listener; each method casts w to its own target. The film tab's load-more: the next page
 * with the same filters. A tap on a search result: its film's page (the web page in review mode or
 * before the fixed date, as every film list does).
 */
public final class zg implements OnLoadMoreListener, IndexedCallback {
    public final Object w;

    public zg(Object target) {
        this.w = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        i50 fragment = (i50) w;
        fragment.wwwwwwwwwwwwwwwwwww++;
        fragment.www();
    }

    @Override
    public void onItem(Object item, int position) {
        ListLoadCallback.open((SearchActivity) w, (VideoInfoEntity) item);
    }
}
