package androidx.core;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A seek map that can also turn a byte position back into a time, for the constant-bitrate and
 * index based seekers (FixedSeekMap, ChunkIndexSeekMap, e92). ExoPlayer keeps its own such
 * interface package-private.
 */
public interface SeekMap2 extends SeekMap {

    /** The time in microseconds of the sample at the given byte position. */
    long getTimeUs(long position);

    /** The byte position where the media data ends, or -1 if unknown. */
    long getDataEndPosition();
}
