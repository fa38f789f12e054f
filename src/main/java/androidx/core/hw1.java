package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 1: DetailActivity's title
 * bar of the episode panel hides the panel.
 */
public final class hw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public hw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
        }
    }
}
