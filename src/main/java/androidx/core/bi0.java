/*
 * Declares a binder interface with six remote calls, an abstract stub, and a client proxy w_2.
 * Each proxy method gets a parcel from ww(), writes its arguments in declaration order, and sends
 * it with www() under a fixed transaction code. It then reads one int from the returned parcel and
 * recycles the parcel. Booleans travel as ints, and any nonzero reply means true. The codes and
 * argument order must match the receiving side exactly.
 */
package androidx.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface bi0
extends IInterface {
    public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ci0 callback) throws RemoteException;

    public int w(int value) throws RemoteException;

    public int wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() throws RemoteException;

    public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) throws RemoteException;

    public boolean Wwwwwwwwwwwww(int value, String name, ai0 listener) throws RemoteException;

    public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ci0 callback) throws RemoteException;

    /**
     * The stub passes null to BaseStub's constructor, and its static w is always 0.
     */
    public static abstract class w
    extends BaseStub
    implements bi0 {
        public static final int w;

        static {
            w = 0;
        }

        protected w() {
            super(null);
        }

        public static class w_2
        extends pi2
        implements bi0 {
            /**
             * The descriptor string given to pi2 identifies the remote interface; both ends must
             * use the same string.
             */
            public w_2(IBinder iBinder) {
                super(iBinder, "com.google.vr.vrcore.controller.api.IControllerService");
            }

            @Override
            public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ci0 callback) throws RemoteException {
                boolean bl;
                Parcel parcel = this.ww();
                // The callback is written as a binder object, so the remote side can call back
                // into this process.
                ParcelUtils.writeStrongInterface(parcel, callback);
                parcel = this.www(9, parcel);
                // Any nonzero reply int maps to true.
                if (parcel.readInt() != 0) {
                    bl = true;
                } else {
                    bl = false;
                }
                // The reply is recycled only after its int has been read; reading a recycled
                // parcel is invalid.
                parcel.recycle();
                return bl;
            }

            @Override
            public int w(int value) throws RemoteException {
                Parcel parcel = this.ww();
                parcel.writeInt(value);
                // Code 1; the reply int is returned through the reused parameter variable.
                parcel = this.www(1, parcel);
                value = parcel.readInt();
                parcel.recycle();
                return value;
            }

            @Override
            public int wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() throws RemoteException {
                // Code 10 carries no arguments, so the parcel from ww() is sent as is.
                Parcel parcel = this.www(10, this.ww());
                int result = parcel.readInt();
                parcel.recycle();
                return result;
            }

            @Override
            public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) throws RemoteException {
                boolean bl;
                Parcel parcel = this.ww();
                parcel.writeString(name);
                // Code 6 sends only the string.
                parcel = this.www(6, parcel);
                int ignored = ParcelUtils.version;
                if (parcel.readInt() != 0) {
                    bl = true;
                } else {
                    bl = false;
                }
                parcel.recycle();
                return bl;
            }

            @Override
            public boolean Wwwwwwwwwwwww(int value, String name, ai0 listener) throws RemoteException {
                boolean bl;
                Parcel parcel = this.ww();
                // Code 5 writes int, string and then listener; the receiver must read them in the
                // same order.
                parcel.writeInt(value);
                parcel.writeString(name);
                ParcelUtils.writeStrongInterface(parcel, listener);
                parcel = this.www(5, parcel);
                if (parcel.readInt() != 0) {
                    bl = true;
                } else {
                    bl = false;
                }
                parcel.recycle();
                return bl;
            }

            @Override
            public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ci0 callback) throws RemoteException {
                boolean bl;
                Parcel parcel = this.ww();
                ParcelUtils.writeStrongInterface(parcel, callback);
                // Same layout as the code 9 call; only the transaction code differs.
                parcel = this.www(8, parcel);
                if (parcel.readInt() != 0) {
                    bl = true;
                } else {
                    bl = false;
                }
                parcel.recycle();
                return bl;
            }
        }
    }
}
