package androidx.core;

import android.util.SparseArray;

/**
 * Holds the connection to a RemoteController and the callbacks registered on it.
 */
public abstract class ConnectionHolder {
    public RemoteController controller;
    public boolean pendingRelease;
    public final SparseArray<Callback> callbacks = new SparseArray<>();
    public Callback pendingCallback;

    public abstract void disconnect();

    public abstract void unbind();

    public static class Callback {
        public Object listener;
    }
}
