/*
 * Carries a media item and a transition reason so that a ListenerSet can deliver
 * onMediaItemTransition to each listener it is given. Each listener is cast to
 * Player.EventListener before the call.
 */
package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionConsumer implements ListenerSet.Event {
    public final com.google.android.exoplayer2.MediaItem mediaItem;
    public final int reason;

    public MediaItemTransitionConsumer(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.EventListener) listener).onMediaItemTransition(this.mediaItem, this.reason);
    }
}
