package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.HistoryActivity;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 1: HistoryActivity's
 * search icon opens the filter box.
 */
public final class xs implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public xs(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HistoryActivity activity = (HistoryActivity) target;
                activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.requestFocus();
                return;
            }
            default:
                return;
        }
    }
}
