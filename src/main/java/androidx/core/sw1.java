package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * A click listener shared by several screens; kind selects the case. Case 3: DownloadDoneActivity's
 * back button closes the screen.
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
            case 3:
                ((DownloadDoneActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
