/*
 * Defers one call on a source object so it can be posted to run later, passing two values from the
 * stored source info along with the callback and the extra details.
 */
package androidx.core;

public final class PrepareRunnable implements Runnable {
    public final LoadEventDetails callback;
    public final MediaLoadDetails extra;
    public final com.google.android.exoplayer2.source.wwwwwwwww.w sourceInfo;
    public final com.google.android.exoplayer2.source.wwwwwwwww source;

    @Override
    public final void run() {
        // The source info's fields are read when the runnable runs, not when it is built.
        this.source.wwwwwwwwwwwwwwwwwwwwww(this.sourceInfo.w, this.sourceInfo.ww, this.callback, this.extra);
    }

    public PrepareRunnable(com.google.android.exoplayer2.source.wwwwwwwww.w sourceInfo, com.google.android.exoplayer2.source.wwwwwwwww source, LoadEventDetails callback, MediaLoadDetails extra) {
        this.sourceInfo = sourceInfo;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }
}
