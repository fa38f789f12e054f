package androidx.core;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.ui.activity.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a page of 20 off the UI thread. Kind 1: HistoryActivity's watch history, newest first,
 * from the start on a refresh and after the entries already loaded otherwise; nf0 shows it.
 */
public final class p1 implements Runnable {
    public final Object target;
    public final boolean refresh;
    public final int kind;

    public p1(Object target, boolean refresh, int kind) {
        this.target = target;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                HistoryActivity that = (HistoryActivity) target;
                int offset = refresh || that.historyItems == null ? 0 : that.historyItems.size();
                List<HistoryItem> page = AppDatabase.getInstance().getHistoryDao().selectPage(20, offset);
                // A finishing activity gets no UI update.
                if (that.isFinishing()) {
                    return;
                }
                if (that.historyItems == null) {
                    that.historyItems = new ArrayList<>();
                }
                that.runOnUiThread(new nf0(that, page, refresh));
                return;
            }
            default:
                return;
        }
    }
}
