package androidx.core;

import com.velratix.video.model.AppConfigModel;

/** The splash app-config request's answer: handed to the view model, which keeps it on MyApp. */
public final class ws1 implements RequestSuccessCallback {
    public final xs1 w;

    public ws1(xs1 viewModel) {
        this.w = viewModel;
    }

    @Override
    public void onSuccess(Object model) {
        w.ww((AppConfigModel) model);
    }
}
