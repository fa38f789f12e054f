/*
 * Captures a listener and an exception so a ListenerSet can deliver them later; invoke casts its
 * argument to EventListeners and forwards both to onError.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final Exception error;

    public ExceptionCallback(EventListeners.Listener listener, Exception exc) {
        this.listener = listener;
        this.error = exc;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        ((EventListeners) obj).onError(this.listener, this.error);
    }
}
