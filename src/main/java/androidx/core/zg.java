package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** The film tab's load-more: the next page with the same filters. */
public final class zg implements OnLoadMoreListener {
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
}
