/*
 * Holds a listener, a payload and a type code for one deferred ListenerSet event, with the type
 * choosing how the payload is read. Type 0 treats the payload as Metadata; any other value treats
 * it as DecoderCounters.
 */
package androidx.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class MetadataCallback implements ListenerSet.Event {
    public final int type;
    public final EventListeners.Listener listener;
    public final Object data;

    public MetadataCallback(EventListeners.Listener listener1, Object obj, int i) {
        this.type = i;
        this.listener = listener1;
        this.data = obj;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                EventListeners.Listener listener1 = this.listener;
                Metadata metadata = (Metadata) this.data;
                ((EventListeners) obj).onMetadata(listener1, metadata);
                break;
            // Any nonzero type lands here, such as 1 or 5; the payload must then be
            // DecoderCounters or the cast throws ClassCastException, and onPayload runs before
            // onPayloadEvent with code 1.
            default:
                EventListeners.Listener listener12 = this.listener;
                DecoderCounters payload = (DecoderCounters) this.data;
                EventListeners eventListeners = (EventListeners) obj;
                eventListeners.onPayload(listener12, payload);
                eventListeners.onPayloadEvent(listener12, 1, payload);
                break;
        }
    }
}
