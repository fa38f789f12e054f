/*
 * Holds an extractor, its format and a timestamp adjuster as one ChunkExtractor value, along with
 * a shared empty TimestampHolder constant.
 */
package androidx.core;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TrackKey implements ChunkExtractor {
    /**
     * A single instance shared by every user of the class.
     */
    public static final TimestampHolder EMPTY = new TimestampHolder();
    @VisibleForTesting
    public final Extractor source;
    public final Format format;
    public final TimestampAdjuster metadata;

    public TrackKey(Extractor source, Format format2, TimestampAdjuster timeAdjuster) {
        this.source = source;
        this.format = format2;
        this.metadata = timeAdjuster;
    }
}
