/*
 * Binds one track group of a SampleSource to a SampleStream and reads, skips and reports errors
 * through the sample queue the group maps to. selectTrack must be called once, after the source is
 * prepared. It stores in trackState either a sample queue index or one of three negative markers:
 * not set, failed, or exposed, the last meaning an optional group with no queue. The other methods
 * branch on that state: an exposed track is always ready and reads as end of stream, a failed one
 * throws from maybeThrowError, and only a bound queue is read or skipped. Reads also trim the
 * source's mediaChunks list and report downstream format changes.
 */
package androidx.core;

import com.google.android.exoplayer3.Format;
import com.google.android.exoplayer3.source.TrackGroupArray;

import java.io.IOException;
import java.util.Objects;

public final class SampleStreamWrapper implements SampleStream {

  /**
   * Markers are negative so they never collide with a sample queue index stored in trackState.
   */
  private static final int TRACK_STATE_NOTSET = -1;
  private static final int TRACK_STATE_FAILED = -2;
  private static final int TRACK_STATE_EXPOSED = -3;

  /**
   * readData returns the RESULT codes, and RESULT_FORMAT_READ is also matched against what the
   * queue returns.
   */
  private static final int FLAG_END_OF_STREAM = 4;
  private static final int RESULT_NOTHING_READ = -3;
  private static final int RESULT_BUFFER_READ = -4;
  private static final int RESULT_FORMAT_READ = -5;

  public final SampleSource source;

  public final int groupIndex;

  /**
   * Holds a sample queue index of zero or more, or one of the TRACK_STATE markers; in this class
   * only selectTrack writes it.
   */
  public int trackState;

  public SampleStreamWrapper(SampleSource source, int groupIndex) {
    this.source = source;
    this.groupIndex = groupIndex;
    trackState = TRACK_STATE_NOTSET;
  }

  public void selectTrack() {
    // Only one selection is allowed per wrapper: a second call fails this state check.
    Checks.checkState(trackState == TRACK_STATE_NOTSET);
    source.assertIsPrepared();
    Objects.requireNonNull(source.trackGroupToSampleQueueIndex);
    int sampleQueueIndex = source.trackGroupToSampleQueueIndex[groupIndex];
    // A value of -1 means the group has no sample queue. It becomes EXPOSED if the group is
    // optional, otherwise FAILED. For a mapped queue, e.g. index 0 with enabled[0] false, queue 0
    // is enabled and trackState becomes 0; a later wrapper mapping to queue 0 finds it enabled and
    // fails.
    if (sampleQueueIndex == -1) {
      if (source.optionalTrackGroups.contains(source.trackGroups.wwwwwwwwwwwww[groupIndex])) {
        sampleQueueIndex = TRACK_STATE_EXPOSED;
      } else {
        sampleQueueIndex = TRACK_STATE_FAILED;
      }
    } else if (!source.sampleQueuesEnabledStates[sampleQueueIndex]) {
      source.sampleQueuesEnabledStates[sampleQueueIndex] = true;
    } else {
      // The sample queue is already bound to another stream.
      sampleQueueIndex = TRACK_STATE_FAILED;
    }
    trackState = sampleQueueIndex;
  }

  @Override
  public boolean isReady() {
    // Exposed tracks are always ready. A bound queue counts as ready only when no reset is pending
    // and the queue's call with loadingFinished returns true.
    return trackState == TRACK_STATE_EXPOSED
        || (hasValidTrackState()
            && !source.isPendingReset()
            && source.sampleQueues[trackState].wwwwwwwwwwwwwwwwwwwwww(source.loadingFinished));
  }

  @Override
  public void maybeThrowError() throws IOException {
    // A failed track throws SampleStreamException built from a value of the group's first format.
    // NOTSET only passes on the source's error. A bound queue also gets its own check after the
    // source's, and an exposed track reports nothing.
    if (trackState == TRACK_STATE_FAILED) {

      source.assertIsPrepared();
      TrackGroupArray trackGroups = source.trackGroups;
      String trackType = trackGroups.wwwwwwwwwwwww[groupIndex].wwwwwwwwwwwww[0].wwwwwwwwwwwwwwwwwwwwwww;
      throw new SampleStreamException(
          trackType
      );

    } else if (trackState == TRACK_STATE_NOTSET) {
      source.maybeThrowError();
    } else if (trackState != TRACK_STATE_EXPOSED) {
      source.maybeThrowError();
      source.sampleQueues[trackState].wwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  @Override
  public int readData(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int formatRequired) {
    // An exposed track yields end of stream on every read without touching any queue.
    if (trackState == TRACK_STATE_EXPOSED) {
      buffer.addFlag(FLAG_END_OF_STREAM);
      return RESULT_BUFFER_READ;
    } else if (hasValidTrackState() && !source.isPendingReset()) {
      if (!source.mediaChunks.isEmpty()) {
        // Discard leading chunks that no enabled sample queue is reading from.
        int discardToIndex = 0;
        // The loop stops before the last index, so at least one chunk always survives. Example:
        // uids [10, 11, 12] with an enabled queue reporting 11 stops at index 1 and drops chunk
        // 10; if no queue matches, index 2 is reached and only chunk 12 is kept.
        while (discardToIndex < source.mediaChunks.size() - 1) {
          int chunkUid = source.mediaChunks.get(discardToIndex).uid;
          boolean readFromChunk = false;
          for (int i = 0; i < source.sampleQueues.length; i++) {
            if (source.sampleQueuesEnabledStates[i]
                && source.sampleQueues[i].wwwwwwwwwwwwwwwwwwwwwwwwww() == chunkUid) {
              readFromChunk = true;
              break;
            }
          }
          if (readFromChunk) {
            break;
          }
          discardToIndex++;
        }
        // Removes indices 0 up to discardToIndex exclusive, so the chunk at discardToIndex becomes
        // the head of the list.
        ListUtils.removeRange(source.mediaChunks, 0, discardToIndex);
        ChunkBase currentChunk = source.mediaChunks.get(0);
        Format trackFormat = currentChunk.trackFormat;
        // This also fires when no downstream format has been recorded yet, since equals(null) is
        // false; the recorded format is updated either way.
        if (!trackFormat.equals(source.downstreamTrackFormat)) {
          source.eventDispatcher.downstreamFormatChanged(source.trackType, trackFormat,
              currentChunk.trackSelectionReason, currentChunk.trackSelectionData,
              currentChunk.startTimeUs);
        }
        source.downstreamTrackFormat = trackFormat;
      }
      // A read happens only when there are no chunks or the head chunk is published; otherwise the
      // method falls through to RESULT_NOTHING_READ.
      if (source.mediaChunks.isEmpty() || source.mediaChunks.get(0).isPublished) {
        int result = source.sampleQueues[trackState].wwwwwwwwwwwwwwwwwwwwwwwwwwww(formatHolder,
            buffer, formatRequired, source.loadingFinished);
        if (result == RESULT_FORMAT_READ) {
          Format format = formatHolder.format;
          Objects.requireNonNull(format);
          if (trackState == source.primarySampleQueueIndex) {
            // Complete the primary sample format with the format of its chunk.
            int chunkUid = source.sampleQueues[trackState].wwwwwwwwwwwwwwwwwwwwwwwwww();
            int chunkIndex = 0;
            // Finds the chunk whose uid equals the one the queue reports. If no such chunk is left
            // in the list, upstreamTrackFormat is used, and it must be non-null.
            while (chunkIndex < source.mediaChunks.size()
                && source.mediaChunks.get(chunkIndex).uid != chunkUid) {
              chunkIndex++;
            }
            Format chunkFormat;
            if (chunkIndex < source.mediaChunks.size()) {
              chunkFormat = source.mediaChunks.get(chunkIndex).trackFormat;
            } else {
              chunkFormat = source.upstreamTrackFormat;
              Objects.requireNonNull(chunkFormat);
            }
            // The combined format replaces the one the queue wrote into formatHolder.
            format = format.wwwwww(chunkFormat);
          }
          formatHolder.format = format;
        }
        return result;
      }
    }
    return RESULT_NOTHING_READ;
  }

  @Override
  public int skipData(long positionUs) {
    int skipCount = 0;
    // Nothing is skipped, and 0 is returned, when no queue is bound or a reset is pending.
    if (hasValidTrackState() && !source.isPendingReset()) {
      com.google.android.exoplayer3.source.wwwwwwwwwwwwww sampleQueue = source.sampleQueues[trackState];
      skipCount = sampleQueue.wwwwwwwwwwwwwwwwww(positionUs, source.loadingFinished);
      int readIndex = sampleQueue.wwwwwwwwwwwwwwww();
      for (int i = 0; i < source.mediaChunks.size(); i++) {
        SegmentChunk chunk = source.mediaChunks.get(i);
        int firstSampleIndex = source.mediaChunks.get(i).getFirstSampleIndex(trackState);
        // Chunks starting at or beyond the skip target end the scan. Example: readIndex 5 and
        // skipCount 10 with a published chunk at 0 and an unpublished one starting at 8 reduce
        // skipCount to 3.
        if (readIndex + skipCount <= firstSampleIndex) {
          break;
        }
        if (!chunk.isPublished) {
          // Do not skip into a chunk that is not published yet.
          skipCount = firstSampleIndex - readIndex;
          break;
        }
      }
      // The possibly reduced count is applied to the queue and is also what the method returns.
      sampleQueue.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(skipCount);
    }
    return skipCount;
  }

  public final boolean hasValidTrackState() {
    // True only once selectTrack has stored a sample queue index rather than a marker.
    return trackState != TRACK_STATE_NOTSET
        && trackState != TRACK_STATE_EXPOSED
        && trackState != TRACK_STATE_FAILED;
  }
}
