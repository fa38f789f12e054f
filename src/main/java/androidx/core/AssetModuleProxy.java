/*
 * Client-side binder proxy for an asset-pack service: each method packs its arguments into a
 * Parcel from obtainParcel and hands it to transact with a method-specific transaction code. All
 * methods write in the same order: the package string, any list, one or two Bundles each preceded
 * by the int 1, and finally the callback as a strong binder. The receiving side reads fields
 * positionally, so changing that order or a transaction code breaks the call.
 */
package androidx.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleProxy extends BaseProxy implements AssetModuleService {
    public AssetModuleProxy(IBinder iBinder) {
        // The interface descriptor passed to the base must equal the one the remote stub checks,
        // otherwise the service refuses the transaction.
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override // androidx.core.AssetModuleService
    public final void fetchPackStates(String str, List list, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // The list is written as a typed list, so its elements must be Parcelable and the receiver
        // reads them back in the same order.
        parcel.writeTypedList(list);
        int i = ParcelHelper.marker;
        // The 1 marks that a non-null Bundle follows, in the usual AIDL layout; bundle must not be
        // null, since writeToParcel is called on it directly and throws NullPointerException
        // otherwise.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback object must itself be an IBinder, or this cast throws ClassCastException;
        // the service replies through it.
        parcel.writeStrongBinder((IBinder) callback);
        transact(14, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void startDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(9, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void cancelDownload(String str, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(10, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void requestPackInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(7, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void removePack(String str, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(5, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void getPackStates(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(11, parcel);
    }

    @Override // androidx.core.AssetModuleService
    public final void getSessionState(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(6, parcel);
    }
}
