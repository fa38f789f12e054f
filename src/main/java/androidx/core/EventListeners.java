package androidx.core;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Receives the player events that the ListenerSet callback holders (BooleanCallback,
 * StringCallback, MetadataCallback, ...) replay. Every call carries the Listener (the event's
 * time stamp) first.
 */
public interface EventListeners {

    /** The moment an event belongs to; passed through unchanged. */
    final class Listener {
    }

    void onEnabled(Listener listener, boolean value);

    void onError(Listener listener, Exception error);

    void onEventInt(Listener listener, MediaItem mediaItem, int reason);

    void onMetadata(Listener listener, Metadata metadata);

    void onPayload(Listener listener, DecoderCounters counters);

    void onPayloadEvent(Listener listener, int trackType, DecoderCounters counters);

    void onObjectLong(Listener listener, Object value, long time);

    void onString(Listener listener, String value);

    void onStringStart(Listener listener, String value, long time);

    void onStringRange(Listener listener, String value, long endTime, long startTime);

    void onStringEvent(Listener listener, int trackType, String value, long time);

    void onStringTimeStart(Listener listener, String value, long time);

    void onStringTimeRange(Listener listener, String value, long endTime, long startTime);

    void onTracksChanged(Listener listener, TrackGroupArray groups, TrackSelectionArray selections);
}
