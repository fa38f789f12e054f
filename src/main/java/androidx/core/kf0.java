package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velratix.video.ui.activity.HistoryActivity;

/**
 * Pull to refresh on the watch history: loads it again from the first page.
 */
public final class kf0 implements OnRefreshListener {
    public final HistoryActivity w;

    public kf0(HistoryActivity activity) {
        this.w = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        w.loadHistory(true);
    }
}
