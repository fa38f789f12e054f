/*
 * Abstract ExoPlayer media chunk that adds a second pair of start and end times, a
 * BaseMediaChunkOutput and a per-track index table. The constructor passes the chunk bounds and
 * index to the superclass and keeps startTimeUs and endTimeUs alongside them; extractor and
 * trackIndices are left for other code to assign.
 */
package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.util.Assertions;

public abstract class MediaChunk extends com.google.android.exoplayer2.source.chunk.MediaChunk {
   public BaseMediaChunkOutput extractor;
   public int[] trackIndices;
   public final long startTimeUs;
   public final long endTimeUs;

   public MediaChunk(com.google.android.exoplayer2.upstream.DataSource dataSource, com.google.android.exoplayer2.upstream.DataSpec dataSpec, Format format, int trackType, @Nullable Object trackSelectionData, long chunkStartUs, long chunkEndUs, long startTimeUs, long endTimeUs, long chunkIndex) {
      super(dataSource, dataSpec, format, trackType, trackSelectionData, chunkStartUs, chunkEndUs, chunkIndex);
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
   }

   /**
    * trackIndices must be assigned before this is called: null throws IllegalStateException, and
    * an index past the array throws ArrayIndexOutOfBoundsException.
    */
   public final int getTrackIndex(int index) {
      Assertions.checkStateNotNull(this.trackIndices);
      return this.trackIndices[index];
   }
}
