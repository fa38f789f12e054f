package androidx.core;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder interfaces into parcels.
 */
public final class ParcelUtils {
    /** Version of the parcel layout that callers read before writing booleans. */
    public static final int version = 0;

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
