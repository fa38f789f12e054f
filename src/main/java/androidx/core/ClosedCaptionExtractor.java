/*
 * Routes closed-caption bytes from MPEG user data to one text track per supplied caption format.
 * createTracks fills outputs: it opens a track for each format and checks that the MIME type is
 * CEA-608 or CEA-708. It then gives the track a copy of that format's language, selection flags,
 * accessibility channel and initialization data under a newly generated id. parseUserData checks a
 * nine-byte header and passes matching payloads with their timestamp, plus the shared outputs
 * array, to SampleDispatcher.
 */
package androidx.core;

import com.google.android.exoplayer2.Format;

import java.util.List;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ClosedCaptionExtractor {
    /**
     * Caption formats in track order; formats.get(i) describes the track stored in outputs[i].
     */
    public final List<Format> formats;
    public final TrackOutput[] outputs;
    public ClosedCaptionExtractor(List<Format> list) {
        this.formats = list;
        // Sized to the format list, but every slot stays null until createTracks stores a track
        // there.
        this.outputs = new TrackOutput[list.size()];
    }

    /**
     * Reads an int, an int and a byte as the header; when they do not match, those nine bytes are
     * still consumed and nothing is dispatched.
     */
    public void parseUserData(long timeUs, ParsableByteArray parsableByteArray) {
        // Nine bytes is the size of the header read below, so shorter data is left unread.
        if (parsableByteArray.bytesLeft() < 9) {
            return;
        }
        int startCode = parsableByteArray.readInt();
        int identifier = parsableByteArray.readInt();
        int typeCode = parsableByteArray.readUnsignedByte();
        // user data start code, "GA94" identifier and caption data type code
        if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
            SampleDispatcher.dispatchSample(timeUs, parsableByteArray, this.outputs);
        }
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            // An id is generated before each track, so each caption format gets its own track id
            // and format id.
            idGenerator.generateNewId();
            // Track type 3 is ExoPlayer's text track type.
            TrackOutput timeline = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format format = this.formats.get(i);
            String str = format.sampleMimeType;
            // A format with any other MIME type fails here, before its track is stored in outputs.
            Assertions.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption mime type provided: " + str);
            Format.Builder builder = new Format.Builder();
            builder.setId(idGenerator.getFormatId());

            builder.setSampleMimeType(str);
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            timeline.format(builder.build());
            this.outputs[i] = timeline;
        }
    }
}
