/*
 * Holds a listener and a boolean so a ListenerSet can deliver them later; invoke casts the object
 * it is handed to EventListeners and passes both values to onEnabled in one call.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final boolean value;

    public BooleanCallback(
        EventListeners.Listener listener,
        boolean value
    ) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        final EventListeners.Listener listener = this.listener;
        final boolean value = this.value;
        final EventListeners listenerObj = (EventListeners) object;
        listenerObj.onEnabled(listener, value);
    }
}
