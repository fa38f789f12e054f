package androidx.core;

/**
 * The single default instance that InstanceProvider hands out.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
