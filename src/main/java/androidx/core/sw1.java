package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.HistoryActivity;

/**
 * Shared click listener; kind selects which screen action runs on target (DownloadDoneActivity's
 * back, kind 3, is sv). Kind 4: HistoryActivity's select all,
 * which clears the marks instead when every entry is already marked. Kind 6: the film tab's retry
 * (i50). Kind 2: DetailActivity's title bar of the download panel hides the panel.
 */
public final class sw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public sw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
            case 6:
                // No filters could be read: they are read again.
                ((i50) target).wwww();
                return;
            case 4: {
                HistoryActivity activity = (HistoryActivity) target;
                pf0 adapter = activity.historyAdapter;
                adapter.selectAll(adapter.getSelectedCount() < adapter.getItemCount());
                activity.updateEmptyView();
                return;
            }
            default:
                return;
        }
    }
}
