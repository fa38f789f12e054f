package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 0: DetailActivity's close
 * row of the summary panel hides it.
 */
public final class vs implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public vs(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
        }
    }
}
