/*
 * Declares seven remote calls. Each takes the caller's package name plus Bundle arguments and
 * returns nothing directly, and every answer arrives later on the AssetModuleCallback passed in.
 * Each call may throw RemoteException when the binder call fails.
 */
package androidx.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The asset module service that AssetModuleProxy calls; results come back through the callback.
 */
public interface AssetModuleService extends IInterface {
    /**
     * This is the only call that takes a List instead of a second Bundle. The List is a raw type,
     * so its element type is not checked.
     */
    void fetchPackStates(String packageName, List list, Bundle bundle, AssetModuleCallback callback) throws RemoteException;

    void startDownload(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException;

    void cancelDownload(String packageName, Bundle bundle, AssetModuleCallback callback) throws RemoteException;

    void requestPackInfo(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException;

    void removePack(String packageName, Bundle bundle, AssetModuleCallback callback) throws RemoteException;

    void getPackStates(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException;

    void getSessionState(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) throws RemoteException;
}
