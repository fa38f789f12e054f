package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 1: DetailActivity's info
 * line opens the summary panel.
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
        }
    }
}
