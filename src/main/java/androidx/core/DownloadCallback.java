/*
 * An IInterface whose single method passes a string, a Bundle and a ResultCallback, and may throw
 * RemoteException.
 */
package androidx.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface DownloadCallback extends IInterface {

    void notifyResult(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException;
}
