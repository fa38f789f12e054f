package androidx.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * BaseProxy under the names the controller service proxy (bi0) calls: ww() starts a call,
 * www(code, data) sends it and returns the reply.
 */
public class pi2 extends BaseProxy {
    public pi2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel ww() {
        return obtainData();
    }

    public Parcel www(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }
}
