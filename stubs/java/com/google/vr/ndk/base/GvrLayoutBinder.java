package com.google.vr.ndk.base;

import android.os.RemoteException;

import androidx.core.GvrLayout;
import androidx.core.LayoutCallback;

/**
 * Stand-in for Google VR's binder face of a GvrLayoutImpl (com.google.vr:sdk-base is not served):
 * the layout it serves and the calls that GvrLayout.GvrLayoutStub dispatches to it.
 */
public abstract class GvrLayoutBinder extends GvrLayout.GvrLayoutStub {
    public GvrLayoutImpl layoutImpl;

    public abstract void onPause() throws RemoteException;

    public abstract void onResume() throws RemoteException;

    public abstract void shutdown() throws RemoteException;

    public abstract boolean enableFeature(int feature) throws RemoteException;

    public abstract boolean addLayoutCallback(LayoutCallback callback) throws RemoteException;

    public abstract void onBackPressed() throws RemoteException;

    public abstract boolean removeLayoutCallback(LayoutCallback callback) throws RemoteException;
}
