package androidx.core;

import android.app.Dialog;

import com.velratix.video.ui.activity.MainActivity;

/**
 * The merged runnable TaskRunnable3 under the name MainActivity and DownloadingActivity post it by.
 * TaskRunnable3 can't be built until the download screens that its kind 7 and default read compile,
 * so kind 8, MainActivity's own update dialog, is built here as TaskRunnable3 has it; other kinds
 * do nothing here.
 */
public final class i22 implements Runnable {
    public final int kind;
    public final Object target;

    public i22(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            MainActivity activity = (MainActivity) this.target;
            Dialog dialog = activity.updateManagerHolder;
            if (dialog != null) {
                dialog.dismiss();
            }

            activity.updateManagerHolder = new __________________________________________________________________(activity, activity.updateInfo);
            activity.updateManagerHolder.show();
            activity.updateManagerHolder.wwwwwwwwwwwwwwwwww = new c0(activity);
        }
    }
}
