package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The film tab's pull-to-refresh: back to the first page with the same filters. */
public final class m30 implements OnRefreshListener {
    public final i50 w;

    public m30(i50 fragment) {
        this.w = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        w.wwwwwwwwwwwwwwwwwww = 0;
        w.www();
    }
}
