package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/**
 * Holds media details passed alongside a LoadEventInfo: track and sample indexes, an optional
 * ExoPlayer Format with its flags, optional extra data, and a time and duration. All fields are
 * final and set once by the constructor.
 */
public final class SampleInfo {
    public final int trackIndex;
    public final int sampleIndex;
    @Nullable
    public final Format format;
    public final int flags;
    @Nullable
    public final Object data;
    public final long timeUs;
    public final long durationUs;

    public SampleInfo(
            int trackIndex,
            int sampleIndex,
            @Nullable Format format,
            int flags,
            @Nullable Object data,
            long timeUs,
            long durationUs) {
        this.trackIndex = trackIndex;
        this.sampleIndex = sampleIndex;
        this.format = format;
        this.flags = flags;
        this.data = data;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
    }

}
