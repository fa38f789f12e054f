/*
 * Bundles a listener, a MediaItem and an int for deferred delivery by a ListenerSet; invoke casts
 * the received object to EventListeners and forwards all three values to onEventInt in one call.
 */
package androidx.core;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoEventIntCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final MediaItem event;
    public final int flags;

    public ExoEventIntCallback(EventListeners.Listener listener, MediaItem playerEvent, int i) {
        this.listener = listener;
        this.event = playerEvent;
        this.flags = i;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        ((EventListeners) obj).onEventInt(this.listener, this.event, this.flags);
    }
}
