package androidx.core;

/**
 * Parcel helper constants of the asset module proxy.
 */
public final class ParcelHelper {
    public static final int marker = 0;
}
