/*
 * Stores a listener and a string for a ListenerSet to deliver later; invoke casts its argument to
 * EventListeners and forwards both to onString. Receiver is a separate single-method callback for
 * string messages.
 */
package androidx.core;

import androidx.annotation.NonNull;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final String value;

    public StringCallback(EventListeners.Listener listener, String str) {
        this.listener = listener;
        this.value = str;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        ((EventListeners) obj).onString(this.listener, this.value);
    }

    /**
     * Receives one string message.
     */
    public interface Receiver {
        void onMessage(@NonNull String value);
    }
}
