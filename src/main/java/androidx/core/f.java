package androidx.core;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin's init listener, holding MyApp's MAX helper (g). Written least for issue 5 (the ads issue
 * owns it): nothing is loaded once the SDK is ready.
 */
public final class f implements AppLovinSdk.SdkInitializationListener {
    public final g w;

    public f(g helper) {
        this.w = helper;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
