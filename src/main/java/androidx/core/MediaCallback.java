/*
 * Declares hooks for consuming a media stream: setup with an ExtractorOutput and TsPayloadReader
 * track ids, open and close notices, data chunks that may throw ParserException, and sample end
 * times with flags.
 */
package androidx.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface MediaCallback {
    void onClose();

    void onData(ParsableByteArray data) throws ParserException;

    void onOpen();

    void onSampleEnd(long timeUs, int flags);

    void onSourceReady(ExtractorOutput output, TsPayloadReader.TrackIdGenerator trackInfo);
}
