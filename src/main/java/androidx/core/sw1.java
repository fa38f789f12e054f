package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 2: DetailActivity's title
 * bar of the download panel hides the panel.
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
        }
    }
}
