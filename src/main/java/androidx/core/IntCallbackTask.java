/*
 * A Runnable that, when run, casts the stored Callback to CallbackBridge.Forwarder and hands
 * requestId to its IntListener; it does nothing if that listener is null.
 */
package androidx.core;

public class IntCallbackTask implements Runnable {

    public final Callback holder;
    public final int requestId;

    public IntCallbackTask(TypefaceResultDispatcher dispatcher, Callback callback, int requestId) {
        holder = callback;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        ListenerOwner.IntListener listener = ((CallbackBridge.Forwarder) holder).listener;
        if (listener != null) {
            listener.onResult(requestId);
        }
    }
}
