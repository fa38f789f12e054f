/*
 * Forwards load-more gestures from the refresh layout to the history screen, which fetches its
 * next page through loadHistory(false).
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.velratix.video.ui.activity.HistoryActivity;

public class HistoryActivityListener implements OnLoadMoreListener {
    /**
     * The screen whose binding and loader are used on every gesture; set once in the constructor.
     */
    public final HistoryActivity activity;

    public HistoryActivityListener(HistoryActivity activity){
        this.activity = activity;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps load-more enabled, then asks the activity for the next page of history.
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setEnableLoadMore(true);
        activity.loadHistory(false);
    }
}
