package androidx.core;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer3.Format;

/**
 * Groups a source, a format and a time adjuster; all are final and set once.
 */
public final class TrackKey implements ChunkExtractor {
    /**
     * A single instance shared by every key.
     */
    public static final TimestampHolder EMPTY = new TimestampHolder();
    @VisibleForTesting
    public final StreamExtractor source;
    public final Format format;
    public final TimeAdjuster metadata;

    public TrackKey(StreamExtractor source, Format format2, TimeAdjuster timeAdjuster) {
        this.source = source;
        this.format = format2;
        this.metadata = timeAdjuster;
    }
}
