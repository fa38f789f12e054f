package androidx.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.velratix.video.model.AppConfigModel;
import com.velratix.video.utils.MyApp;

/**
 * The splash screen's view model: it keeps what the start requests bring, the film types as the
 * "types_cache" preference that the film tab reads, and the app config on MyApp.
 */
public class xs1 extends ViewModel {

    public void w(String typesJson) {
        // An empty answer keeps the types cached before.
        if (TextUtils.isEmpty(typesJson)) {
            return;
        }
        MyApp.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("types_cache", typesJson).apply();
    }

    public void ww(AppConfigModel config) {
        MyApp.Companion.getInstance().appConfig = config;
    }
}
