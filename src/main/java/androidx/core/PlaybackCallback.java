/*
 * Contract for a segment data consumer: prepare it, feed it segment bytes (parsing may throw
 * ParserException), release it, hand it the extractor output with a track ID generator, and report
 * a timestamp and a duration.
 */
package androidx.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface PlaybackCallback {

    
    void onPrepare();

    
    void onData(ParsableByteArray segmentData) throws ParserException;

    
    void onRelease();

    void onTrackSelected(ExtractorOutput trackGroup, TsPayloadReader.TrackIdGenerator trackSelectionParameters);

    void onTimestamp(long timestamp, int duration);
}
