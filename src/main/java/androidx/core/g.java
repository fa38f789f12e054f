package androidx.core;

/**
 * The AppLovin MAX helper that MyApp creates at start and hands to the SDK's init listener (f).
 * Written least for issue 5 (the ads issue owns it): it holds no ad.
 */
public class g {
    public static g w;
}
