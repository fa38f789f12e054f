/*
 * Defines a Binder interface for a layout service, with a stub that decodes incoming transactions
 * and a proxy that encodes outgoing calls, both under the descriptor
 * "com.google.vr.vrcore.library.api.IGvrLayout". The stub hands each transaction code to one
 * method of GvrLayoutBinder and writes the exception header before any result. The proxy builds
 * requests with BaseProxy's obtainData and sends them with transactForReply or transactVoid, using
 * the same codes the stub expects: 2 native handle, 3 callback, 4 UI layout, 8 presentation
 * listener, 11 async flag, 13 layout listener.
 */
package androidx.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.ndk.base.GvrLayoutImpl;

import java.util.Objects;

public interface GvrLayout extends IInterface {

    public abstract class GvrLayoutStub extends BaseStub implements GvrLayout {
        public static final int protocolVersion;

        static {
            protocolVersion = 0;
        }

        /**
         * The proxy passes the same descriptor string to BaseProxy, so the two strings must be
         * kept identical.
         */
        public GvrLayoutStub() {
            super("com.google.vr.vrcore.library.api.IGvrLayout");
        }

        // Dispatches incoming transaction codes to the layout binder implementation.
        @Override
        public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // The cast assumes every concrete stub is a GvrLayoutBinder; any other subclass gets a
            // ClassCastException on its first transaction.
            com.google.vr.ndk.base.GvrLayoutBinder layoutBinder = (com.google.vr.ndk.base.GvrLayoutBinder) this;
            // Stays false unless one of the boolean cases 9, 10 or 14 gets true back, and is then
            // written to the reply as 1 or 0.
            boolean result = false;
            switch (i) {
                case 2:
                    long nativeHandle = layoutBinder.getNativeHandle();
                    // The exception header goes first and the payload after it, so the caller must
                    // read them in that order.
                    parcel2.writeNoException();
                    parcel2.writeLong(nativeHandle);
                    return true;
                case 3:
                    LayoutCallback layoutCallback = layoutBinder.getLayoutCallback();
                    parcel2.writeNoException();
                    // Sends the callback back as a binder; the proxy's getLayoutCallback reads it
                    // with readStrongBinder.
                    ParcelUtils.writeStrongInterface(parcel2, layoutCallback);
                    return true;
                case 4:
                    UiLayout uiLayout = layoutBinder.getUiLayout();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, uiLayout);
                    return true;
                case 5:
                    layoutBinder.onPause();
                    parcel2.writeNoException();
                    return true;
                case 6:
                    layoutBinder.onResume();
                    parcel2.writeNoException();
                    return true;
                case 7:
                    layoutBinder.shutdown();
                    parcel2.writeNoException();
                    return true;
                case 8:
                    // The listener arrives as a raw binder and is turned into a LayoutCallback
                    // before it reaches the binder implementation.
                    layoutBinder.setPresentationListener(LayoutCallback.LayoutCallbackStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 9:
                    // The feature id is the request's only int; if enableFeature returns true the
                    // reply carries 1, otherwise 0.
                    if (layoutBinder.enableFeature(parcel.readInt())) {
                        result = true;
                    }
                    parcel2.writeNoException();
                    int versionForMode = ParcelUtils.version;
                    parcel2.writeInt(result ? 1 : 0);
                    return true;
                case 10:
                    if (layoutBinder.addLayoutCallback(LayoutCallback.LayoutCallbackStub.asInterface(parcel.readStrongBinder()))) {
                        result = true;
                    }
                    parcel2.writeNoException();
                    int versionForAdd = ParcelUtils.version;
                    parcel2.writeInt(result ? 1 : 0);
                    return true;
                case 11:
                    int versionForFlag = ParcelUtils.version;
                    // Any nonzero int counts as true, so the proxy's 1 or 0 encoding decodes back
                    // exactly.
                    boolean enabled = parcel.readInt() != 0;
                    GvrLayoutImpl layoutImpl = layoutBinder.layoutImpl;
                    // Fails here, before anything is posted, when the binder has no
                    // implementation.
                    Objects.requireNonNull(layoutImpl);
                    // The update runs later on the main looper, so the reply does not wait for it.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new com.google.vr.ndk.base.AsyncEnabledUpdater(layoutImpl, enabled));
                    parcel2.writeNoException();
                    return true;
                case 12:
                    layoutBinder.onBackPressed();
                    parcel2.writeNoException();
                    return true;
                case 13:
                    layoutBinder.setLayoutListener(LayoutCallback.LayoutCallbackStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 14:
                    // Reply is 1 only when removeLayoutCallback reports that the callback was
                    // removed.
                    if (layoutBinder.removeLayoutCallback(LayoutCallback.LayoutCallbackStub.asInterface(parcel.readStrongBinder()))) {
                        result = true;
                    }
                    parcel2.writeNoException();
                    int versionForRemove = ParcelUtils.version;
                    parcel2.writeInt(result ? 1 : 0);
                    return true;
                default:
                    // Unknown codes write nothing to the reply and report that they were not
                    // handled.
                    return false;
            }
        }

        /**
         * Client side of the interface; each method's code must match the stub case that reads
         * that request.
         */
        public static class GvrLayoutProxy extends BaseProxy implements GvrLayout {
            public GvrLayoutProxy(IBinder iBinder) {
                super(iBinder, "com.google.vr.vrcore.library.api.IGvrLayout");
            }

            @Override
            public LayoutCallback getLayoutCallback() throws RemoteException {
                // The reply Parcel is read, then recycled before returning.
                Parcel reply = transactForReply(3, obtainData());
                LayoutCallback callback = LayoutCallback.LayoutCallbackStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                return callback;
            }

            @Override
            public void setLayoutListener(LayoutCallback layoutCallback) throws RemoteException {
                Parcel data = obtainData();
                ParcelUtils.writeStrongInterface(data, layoutCallback);
                // The call returns nothing, so the caller gets no sign of whether the listener was
                // accepted.
                transactVoid(13, data);
            }

            @Override
            public UiLayout getUiLayout() throws RemoteException {
                Parcel reply = transactForReply(4, obtainData());
                IBinder readStrongBinder = reply.readStrongBinder();
                int uiProtocolVersion = UiLayout.UiLayoutStub.protocolVersion;
                UiLayout uiLayout = null;
                // A null binder in the reply gives null; otherwise queryLocalInterface returns the
                // local object for an in-process service, and a remote binder is wrapped in a
                // UiLayoutProxy.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.vr.vrcore.library.api.IGvrUiLayout");
                    if (queryLocalInterface instanceof UiLayout) {
                        uiLayout = (UiLayout) queryLocalInterface;
                    } else {
                        uiLayout = new UiLayout.UiLayoutStub.UiLayoutProxy(readStrongBinder);
                    }
                }
                reply.recycle();
                return uiLayout;
            }

            @Override
            public void setPresentationListener(LayoutCallback layoutCallback) throws RemoteException {
                Parcel data = obtainData();
                ParcelUtils.writeStrongInterface(data, layoutCallback);
                transactVoid(8, data);
            }

            @Override
            public long getNativeHandle() throws RemoteException {
                Parcel reply = transactForReply(2, obtainData());
                // Reads the single long that stub case 2 writes after the exception header.
                long readLong = reply.readLong();
                reply.recycle();
                return readLong;
            }

            @Override
            public void setAsyncEnabled(boolean enabled) throws RemoteException {
                Parcel data = obtainData();
                int version = ParcelUtils.version;
                // Encodes the flag as 1 or 0, which stub case 11 turns back into a boolean.
                data.writeInt(enabled ? 1 : 0);
                transactVoid(11, data);
            }
        }
    }

    /**
     * The interface declares six calls; stub codes 5, 6, 7, 9, 10, 12 and 14 are served by
     * GvrLayoutBinder methods that have no proxy counterpart here.
     */
    LayoutCallback getLayoutCallback() throws RemoteException;

    void setLayoutListener(LayoutCallback layoutCallback) throws RemoteException;

    UiLayout getUiLayout() throws RemoteException;

    void setPresentationListener(LayoutCallback layoutCallback) throws RemoteException;

    long getNativeHandle() throws RemoteException;

    void setAsyncEnabled(boolean enabled) throws RemoteException;
}
