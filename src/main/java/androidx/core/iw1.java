package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged click listener: kind picks the target's type and the action. 1: a tap on DetailActivity's
 * summary text hides the summary panel.
 */
public final class iw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public iw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
        }
    }
}
