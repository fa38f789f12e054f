package androidx.core;

import com.google.android.exoplayer3.wwwwwwwwwwwwww;

/**
 * Captures the arguments of one event so that ListenerSet can replay it to each registered
 * EventListeners through accept.
 */
public final class ExoEventIntCallback implements ListenerSet.ObjectConsumer {
    public final EventListeners.Listener listener;
    public final wwwwwwwwwwwwww event;
    public final int flags;

    public ExoEventIntCallback(EventListeners.Listener listener, wwwwwwwwwwwwww playerEvent, int i) {
        this.listener = listener;
        this.event = playerEvent;
        this.flags = i;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void accept(Object obj) {
        EventListeners.Listener listener = this.listener;
        wwwwwwwwwwwwww playerEvent = this.event;
        ((EventListeners) obj).onEventInt(listener, playerEvent, this.flags);
    }
}
