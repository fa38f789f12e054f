package androidx.core;

/**
 * Holds one item and one reason and delivers both to each listener it is given.
 */
public final class MediaItemTransitionConsumer implements as0.w {
    public final com.google.android.exoplayer2.wwwwwwwwwwwwww mediaItem;
    public final int reason;

    public MediaItemTransitionConsumer(com.google.android.exoplayer2.wwwwwwwwwwwwww mediaItem, int reason) {
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void w(Object listener) {
        com.google.android.exoplayer2.wwwwwwwwwwwwww item = this.mediaItem;
        int transitionReason = this.reason;
        ((com.google.android.exoplayer2.wwwwwwwwwwwwwwwwww.www) listener).onMediaItemTransition(item, transitionReason);
    }
}
