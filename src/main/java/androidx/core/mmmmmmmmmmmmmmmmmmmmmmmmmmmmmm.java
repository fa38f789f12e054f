package androidx.core;

/**
 * A singleton MyApp creates in the main process at start, beside the ad SDKs. Nothing else names
 * it; it has no members but its instance.
 */
public class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm {
    public static mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm w;
}
