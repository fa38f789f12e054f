package androidx.core;

import android.os.IInterface;
import android.os.Parcel;

/**
 * ParcelUtils under the names the controller service proxy (bi0) uses.
 */
public final class aj2 {
    public static final int w = ParcelUtils.version;

    public static void ww(Parcel parcel, IInterface value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }
}
