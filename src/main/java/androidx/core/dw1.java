package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 1: DetailActivity's episode
 * row header opens the episode panel (as ClickHandler case 1).
 */
public final class dw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public dw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                return;
        }
    }
}
