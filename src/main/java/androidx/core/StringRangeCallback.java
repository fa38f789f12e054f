/*
 * Holds a listener, a string and two times so a ListenerSet can fan one event out to three
 * EventListeners methods in order: the start call, the range call, then a generic string event
 * tagged 1.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringRangeCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final String value;
    public final long startTime;
    public final long endTime;

    public StringRangeCallback(
        EventListeners.Listener listener,
        String value,
        long startTime,
        long endTime
    ) {
        this.listener = listener;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object object) {
        final EventListeners.Listener listener = this.listener;
        final String value = this.value;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        final EventListeners listenerObj = (EventListeners) object;
        listenerObj.onStringStart(listener, value, startTime);
        // The arguments go endTime first and then startTime, the reverse of the constructor's
        // order.
        listenerObj.onStringRange(listener, value, endTime, startTime);
        listenerObj.onStringEvent(listener, 1, value, startTime);
    }
}
