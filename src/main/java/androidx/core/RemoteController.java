package androidx.core;

import android.os.RemoteException;

/**
 * The remote side of a ConnectionHolder; a version above 0 means it is connected.
 */
public interface RemoteController {
    int getVersion() throws RemoteException;
}
