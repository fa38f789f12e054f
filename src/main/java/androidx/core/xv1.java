package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * DownloadDoneActivity's case of ActionClickListener (type 4, edit), used under this name while
 * ActionClickListener waits on the screens of its other cases.
 */
public final class xv1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public xv1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                // The flag is flipped before toggleEditMode runs, so that call sees the new mode.
                activity.inEditMode = !activity.inEditMode;
                activity.toggleEditMode();
                return;
            }
            default:
                return;
        }
    }
}
