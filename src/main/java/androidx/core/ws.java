package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.HistoryActivity;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 1: HistoryActivity's
 * back.
 */
public final class ws implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ws(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((HistoryActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
