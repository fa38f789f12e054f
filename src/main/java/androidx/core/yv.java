package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.HistoryActivity;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 2:
 * HistoryActivity's cancel closes the filter box and empties it, which lists every entry again.
 * Kind 1: DetailActivity's info line opens the summary panel. (MyDownloadActivity's back, kind 3, is sv.)
 */
public final class yv implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public yv(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                return;
            case 2: {
                HistoryActivity activity = (HistoryActivity) target;
                activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText("");
                activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
