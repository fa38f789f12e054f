/*
 * Keeps a listener, an arbitrary object and a long for deferred delivery by a ListenerSet; invoke
 * casts its argument to EventListeners and passes the three to onObjectLong.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ObjectLongCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final Object value;
    public final long time;

    public ObjectLongCallback(EventListeners.Listener listener, Object obj, long j) {
        this.listener = listener;
        this.value = obj;
        this.time = j;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        ((EventListeners) obj).onObjectLong(this.listener, this.value, this.time);
    }
}
