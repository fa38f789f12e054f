/*
 * Holds a listener, a string and two times so a ListenerSet can fan one event out to three
 * EventListeners methods in order: the start call, the range call, then a generic string event
 * tagged 2.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringTimeCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final String value;
    public final long startTime;
    public final long endTime;

    public StringTimeCallback(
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
        listenerObj.onStringTimeStart(listener, value, startTime);
        // As in StringRangeCallback, endTime is passed before startTime here.
        listenerObj.onStringTimeRange(listener, value, endTime, startTime);
        // Code 2 marks this class's events on the shared onStringEvent method, where
        // StringRangeCallback uses 1.
        listenerObj.onStringEvent(listener, 2, value, startTime);
    }
}
