/*
 * Captures a listener with a TrackGroupArray and a TrackSelectionArray so a ListenerSet can report
 * a track change later; invoke casts the object it receives to EventListeners and forwards all
 * three to onTracksChanged.
 */
package androidx.core;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class TrackGroupCallback implements ListenerSet.Event {
    public final EventListeners.Listener listener;
    public final TrackGroupArray groups;
    public final TrackSelectionArray info;

    public TrackGroupCallback(EventListeners.Listener listener, TrackGroupArray trackGroupArray,
            TrackSelectionArray trackSelectionInfo) {
        this.listener = listener;
        this.groups = trackGroupArray;
        this.info = trackSelectionInfo;
    }

    /**
     * Throws ClassCastException if the object handed in is not an EventListeners.
     */
    @Override // androidx.core.ListenerSet.ObjectConsumer
    public final void invoke(Object obj) {
        ((EventListeners) obj).onTracksChanged(this.listener, this.groups, this.info);
    }
}
