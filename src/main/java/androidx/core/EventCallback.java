/*
 * Callback contract with two calls: handle receives a timestamp adjuster, an extractor output and
 * a track id generator, and dispose receives a ParsableByteArray.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface EventCallback {
	public void handle(TimestampAdjuster target, ExtractorOutput frame, TsPayloadReader.TrackIdGenerator data);

	public void dispose(ParsableByteArray scanner);
}
