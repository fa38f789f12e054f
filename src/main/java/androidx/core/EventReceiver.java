package androidx.core;

/**
 * Receives media events and errors, each with the callback they concern.
 */
public interface EventReceiver {
    void onError(ListenerCallback callback, Exception error);

    void onEvent(ListenerCallback callback, MediaEventData data);

    interface ListenerCallback {
    }
}
