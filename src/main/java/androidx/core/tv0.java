package androidx.core;

import com.lanlato.update.model.UpdateModel;
import com.velratix.video.ui.activity.MainActivity;

/**
 * MainActivity's re-check of stale update info: hands the fresh info to handleUpdateInfo, or the
 * saved info when the check failed.
 */
public final class tv0 implements UpdateListener {
    public final MainActivity activity;
    public final UpdateModel saved;

    public tv0(MainActivity activity, UpdateModel saved) {
        this.activity = activity;
        this.saved = saved;
    }

    @Override
    public void onChecked(UpdateModel model) {
        activity.handleUpdateInfo(model != null ? model : saved);
    }
}
