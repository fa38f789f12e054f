package androidx.core;

import androidx.annotation.NonNull;

/**
 * Holds one string event. A null value is passed through unchanged.
 */
public final class StringCallback implements ListenerSet.ObjectConsumer {
    public final EventListeners.Listener listener;
    public final String value;

    public StringCallback(EventListeners.Listener listener, String str) {
        this.listener = listener;
        this.value = str;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void accept(Object obj) {
        EventListeners.Listener listener = this.listener;
        String str = this.value;
        ((EventListeners) obj).onString(listener, str);
    }

    /**
     * Receives one string message.
     */
    public interface Receiver {
        void onMessage(@NonNull String value);
    }
}
