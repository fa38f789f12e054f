package androidx.core;

/**
 * Deferred call that delivers a load event to a media-source listener: it stores four untyped
 * arguments and a kind code, and run casts them back to their types. Kind 0 reads them as the
 * exoplayer2 dispatcher, listener, LoadEventInfo and SampleInfo; any other kind reads them as the
 * exoplayer3 counterparts. In both cases the listener receives two values read from the
 * dispatcher, followed by the event info and the sample info.
 */
public final class SourceRunnable implements Runnable {
    /**
     * Selects how run casts the four objects; only 0 is matched, and every other value takes the
     * exoplayer3 path.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SourceRunnable(
            Object first,
            Object second,
            Object third,
            Object fourth,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The casts fail with ClassCastException if the objects were stored for the other
                // kind, so the kind and the constructor's argument order must agree.
                com.google.android.exoplayer2.source.wwwwwwwww.w dispatcher = (com.google.android.exoplayer2.source.wwwwwwwww.w) this.first;
                com.google.android.exoplayer2.source.wwwwwwwww listener = (com.google.android.exoplayer2.source.wwwwwwwww) this.second;
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.third;
                SampleInfo sampleInfo = (SampleInfo) this.fourth;
                // The dispatcher's fields w and ww are read at run time, not when the runnable is
                // created.
                listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher.w, dispatcher.ww, loadEventInfo, sampleInfo);
                break;
            }
            default: {
                com.google.android.exoplayer3.source.wwwwwwwww.w dispatcher = (com.google.android.exoplayer3.source.wwwwwwwww.w) this.first;
                com.google.android.exoplayer3.source.wwwwwwwww listener = (com.google.android.exoplayer3.source.wwwwwwwww) this.second;
                LoadEventInfoV3 loadEventInfo = (LoadEventInfoV3) this.third;
                SampleInfoV3 sampleInfo = (SampleInfoV3) this.fourth;
                listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher.w, dispatcher.ww, loadEventInfo, sampleInfo);
                break;
            }
        }
    }
}
