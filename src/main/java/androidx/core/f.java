package androidx.core;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin's init listener that MyApp hands to AppLovinSdk.initializeSdk, holding MyApp's MAX
 * helper (g): once the SDK is ready, the helper keeps its configuration.
 */
public final class f implements AppLovinSdk.SdkInitializationListener {
    public final g w;

    public f(g helper) {
        this.w = helper;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        if (w != null) {
            w.ww = configuration;
        }
    }
}
