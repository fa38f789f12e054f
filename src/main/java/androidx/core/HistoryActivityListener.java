package androidx.core;

import androidx.annotation.NonNull;

import com.velratix.video.ui.activity.HistoryActivity;

public class HistoryActivityListener implements OnLoadMoreListener {
    public final HistoryActivity activity;

    public HistoryActivityListener(HistoryActivity activity){
        this.activity = activity;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayerHolder refreshLayout) {
        // Keeps load-more enabled, then asks the activity for further history.
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setEnableLoadMore(true);
        activity.loadHistory(true);
    }
}
