package androidx.core;

import com.velratix.video.model.AdConfigModel;
import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.utils.MyApp;

/** MainActivity's ad-config refetch answer: the config is kept on MyApp, as the splash screen does. */
public final class sv0 implements RequestSuccessCallback {
    public final MainActivity w;

    public sv0(MainActivity activity) {
        this.w = activity;
    }

    @Override
    public void onSuccess(Object model) {
        MyApp.Companion.getInstance().adConfig = (AdConfigModel) model;
    }
}
