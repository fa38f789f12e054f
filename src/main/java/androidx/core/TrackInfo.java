/*
 * Holds, in final fields, one track's id, group index, timing values, Format and flags, plus
 * optional per-segment encryption entries, segment times and segment offsets. getSegment reads one
 * entry from the encryption array.
 */
package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/**
 * Contains information about a specific track.
 */
public final class TrackInfo {

  public final int trackId;

  /**
   * The track's {@link Format}.
   */
  public final Format format;

  public final int trackFlags;
  public final int groupIndex;

  public final long durationUs;
  public final long timescale;
  public final long startTimeUs;

  /**
   * Track-specific encryption data, or {@code null} if none is present.
   */
  @Nullable
  public final TrackEncryption[] segments;
  /**
   * Stored apart from the arrays; the constructor does not check that it matches their lengths.
   */
  public final int segmentCount;
  @Nullable
  public final long[] segmentTimesUs;

  @Nullable
  public final long[] segmentOffsets;

  public TrackInfo(int trackId, int groupIndex, long durationUs, long timescale, long startTimeUs, Format format, int flags,
      @Nullable TrackEncryption[] segments, int segmentCount,  @Nullable long[] segmentTimesUs,
      @Nullable long[] segmentOffsets) {
    this.trackId = trackId;
    this.groupIndex = groupIndex;
    this.durationUs = durationUs;
    this.timescale = timescale;
    this.startTimeUs = startTimeUs;
    this.format = format;
    this.trackFlags = flags;
    this.segments = segments;
    this.segmentCount = segmentCount;
    this.segmentTimesUs = segmentTimesUs;
    this.segmentOffsets = segmentOffsets;
  }

  @Nullable
  public TrackEncryption getSegment(int segmentIndex){
    // Returns null when no encryption array was given. Otherwise the index is not range-checked,
    // so a value outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
    return segments == null ? null : segments[segmentIndex];
  }
}
