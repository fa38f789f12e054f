/*
 * Extracts ID3 tags from a stream payload and emits each complete tag as one metadata sample with
 * MIME type "application/id3". onSourceReady must run first, because onData and onClose assert
 * that the track output exists. onSampleEnd with flag 4 starts a tag. onData gathers the first 10
 * bytes to check the signature and work out the size, and forwards bytes as sample data. onClose
 * commits the sample only when exactly that many bytes were written.
 */
package androidx.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class Id3Reader implements MediaCallback {
    public int bytesWritten;
    public final ParsableByteArray headerBuffer = new ParsableByteArray(10);
    public TrackOutput trackOutput;
    public int tagSize;
    public long tagStartUs;
    public boolean writingTag;

    @Override
    public void onOpen() {
        this.writingTag = false;
    }

    @Override
    public void onClose() {
        Assertions.checkStateNotNull(this.trackOutput);
        if (this.writingTag) {
            int i = this.tagSize;
            // Commits only a finished tag: for a tagSize of 1010 with 1010 bytes written, one
            // sample of size 1010 is emitted at tagStartUs; a short tag leaves writingTag set and
            // emits nothing.
            if (!(i == 0 || this.bytesWritten != i)) {
                this.trackOutput.sampleMetadata(this.tagStartUs, 1, i, 0, null);
                this.writingTag = false;
            }
        }
    }

    @Override
    public void onData(ParsableByteArray parsableByteArray) {
        Assertions.checkStateNotNull(this.trackOutput);
        if (this.writingTag) {
            int bytesAvailable = parsableByteArray.bytesLeft();
            int i = this.bytesWritten;
            if (i < 10) {
                int min = Math.min(bytesAvailable, 10 - i);
                // The copy does not move the read position, so the header bytes are also passed on
                // by sampleData below.
                System.arraycopy(parsableByteArray.getData(), parsableByteArray.getPosition(), this.headerBuffer.getData(), this.bytesWritten, min);
                if (this.bytesWritten + min == 10) {
                    this.headerBuffer.setPosition(0);
                    // The tag header must start with the bytes 'I', 'D', '3'.
                    if (73 != this.headerBuffer.readUnsignedByte() || 68 != this.headerBuffer.readUnsignedByte() || 51 != this.headerBuffer.readUnsignedByte()) {
                        // On a bad signature the tag is dropped and none of its bytes are
                        // forwarded.
                        this.writingTag = false;
                        return;
                    } else {
                        // Skips the two version bytes and the flags byte, which leaves the
                        // position at the 4-byte synchsafe size.
                        this.headerBuffer.skipBytes(3);
                        // The size field leaves out the 10-byte header, so a field value of 1000
                        // gives a tagSize of 1010.
                        this.tagSize = this.headerBuffer.readSynchSafeInt() + 10;
                    }
                }
            }
            // Forwards no more than the bytes still missing from the tag, so data past the tag's
            // end is not written.
            int min2 = Math.min(bytesAvailable, this.tagSize - this.bytesWritten);
            this.trackOutput.sampleData(parsableByteArray, min2);
            this.bytesWritten += min2;
        }
    }

    @Override
    public void onSampleEnd(long j, int i) {
        // Only flag value 4 starts a tag; it resets the counters and records the timestamp the
        // sample will use.
        if ((i & 4) != 0) {
            this.writingTag = true;
            this.tagStartUs = j;
            this.tagSize = 0;
            this.bytesWritten = 0;
        }
    }

    @Override
    public void onSourceReady(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackInfo) {
        // A new id must be generated before getTrackId and getFormatId are read.
        trackInfo.generateNewId();
        this.trackOutput = extractorOutput.track(trackInfo.getTrackId(), 5);
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setId(trackInfo.getFormatId());
        formatBuilder.setSampleMimeType("application/id3");
        this.trackOutput.format(formatBuilder.build());
    }
}
