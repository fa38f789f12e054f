package androidx.core;

import com.google.android.exoplayer3.source.TrackGroupArray;

/**
 * Holds one tracks-changed event. Every listener sees the same groups and info instances, so
 * receivers must not mutate them.
 */
public final class TrackGroupCallback implements ListenerSet.ObjectConsumer {
    public final EventListeners.Listener listener;
    public final TrackGroupArray groups;
    public final TrackSelectionInfo info;

    public TrackGroupCallback(EventListeners.Listener listener, TrackGroupArray trackGroupArray,
            TrackSelectionInfo trackSelectionInfo) {
        this.listener = listener;
        this.groups = trackGroupArray;
        this.info = trackSelectionInfo;
    }

    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void accept(Object obj) {
        EventListeners.Listener listener = this.listener;
        TrackGroupArray trackGroupArray = this.groups;
        ((EventListeners) obj).onTracksChanged(listener, trackGroupArray, this.info);
    }
}
