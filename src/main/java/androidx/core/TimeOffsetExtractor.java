/*
 * ExtractorOutput wrapper that forwards tracks and endTracks unchanged but wraps every SeekMap it
 * receives, so each seek point's byte position is increased by timeOffset while its time in
 * microseconds stays as the inner map reported. Seekability and duration come straight from the
 * inner map.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class TimeOffsetExtractor implements ExtractorOutput {
    public final ExtractorOutput delegate;
    /**
     * Despite its name, this value is added to byte positions, not to times.
     */
    public final long timeOffset;

    public TimeOffsetExtractor(long timeOffset, ExtractorOutput extractorOutput) {
        this.timeOffset = timeOffset;
        this.delegate = extractorOutput;
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return this.delegate.track(i, i2);
    }

    @Override
    public final void seekMap(final SeekMap seekMap) {
        // Wraps the seek map so every seek position is shifted by the time offset
        this.delegate.seekMap(new SeekMap() {
            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final boolean isSeekable() {
                return seekMap.isSeekable();
            }

            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
                // Example: offset 10000 and an inner point of timeUs 2000000 at position 500 yield
                // timeUs 2000000 at position 10500; both first and second points are shifted the
                // same way.
                SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
                long offset = TimeOffsetExtractor.this.timeOffset;
                SeekPoint timePosition = seekPoints.first;
                SeekPoint timePosition2 = new SeekPoint(timePosition.timeUs, timePosition.position + offset);
                SeekPoint timePosition3 = seekPoints.second;
                return new SeekMap.SeekPoints(timePosition2, new SeekPoint(timePosition3.timeUs, timePosition3.position + offset));
            }

            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final long getDurationUs() {
                return seekMap.getDurationUs();
            }
        });
    }
}
