package androidx.core;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velratix.video.ui.activity.HistoryActivity;

import java.util.List;

/**
 * Shows a page of watch history that p1 loaded (on the UI thread): a refresh replaces the list,
 * a load-more appends to it; the empty view is left to h22.
 */
public final class nf0 implements Runnable {
    public final HistoryActivity w;
    public final List<HistoryItem> page;
    public final boolean refresh;

    public nf0(HistoryActivity activity, List<HistoryItem> page, boolean refresh) {
        this.w = activity;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        SmartRefreshLayout refreshLayout = w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (refresh) {
            w.historyItems.clear();
            w.pageIndex = 0;
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        w.historyItems.addAll(page);
        w.pageIndex++;
        w.totalCount = w.historyItems.size();
        w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
        w.historyAdapter.historyItems = w.historyItems;
        w.historyAdapter.notifyDataSetChanged();
        new h22(this, 5).run();
    }
}
