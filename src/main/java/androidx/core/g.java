package androidx.core;

import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The AppLovin MAX helper that MyApp creates once at start and hands to the SDK's init listener
 * (f), which gives it the SDK's configuration when MAX is ready (null until then).
 */
public class g {
    public static g w;
    public AppLovinSdkConfiguration ww;
}
