package androidx.core;

import com.velratix.video.ui.activity.HistoryActivity;

/**
 * A changed check box in the history's edit mode updates the selected count.
 */
public final class mf0 implements q71 {
    public final HistoryActivity w;

    public mf0(HistoryActivity activity) {
        this.w = activity;
    }

    @Override
    public void w() {
        w.updateEmptyView();
    }
}
