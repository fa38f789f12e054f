package androidx.core;

import com.lanlato.update.model.UpdateModel;
import com.velratix.video.ui.activity.MainActivity;

/**
 * MainActivity's listener for a fresh update check, holding the saved info. Written least for
 * issue 5 (the update issue owns the flow): the answer is not acted on.
 */
public final class tv0 implements UpdateListener {
    public final MainActivity w;
    public final UpdateModel ww;

    public tv0(MainActivity activity, UpdateModel saved) {
        this.w = activity;
        this.ww = saved;
    }

    @Override
    public void onChecked(UpdateModel model) {
    }
}
