/*
 * Holds reader state for timestamps taken from 9-byte headers in an ExtractorInput stream.
 * readScrTimestamp validates and decodes one header without moving the buffer, readUnsignedInt
 * reads a big-endian int from a byte array, and read clears the buffer and the peek position. The
 * long fields start at -9223372036854775807, the same value the decoder returns when there is no
 * timestamp.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

public final class ScrTimestampReader {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public long firstTimestampUs = -9223372036854775807L;
    public boolean hasPendingFlush;
    public boolean hasTimestamp;
    public long lastTimestampUs = -9223372036854775807L;
    public long scrBase = -9223372036854775807L;
    public boolean synced;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);

    /**
     * Peeks 9 bytes, saving and restoring the position so the buffer does not advance. Fixed
     * marker bits in bytes 0, 2, 4, 5 and 8 must match, else the no-timestamp value is returned.
     * Otherwise 33 bits are gathered, running from byte 0 bits 3 to 5 at the top down to the high
     * 5 bits of byte 4 at the bottom.
     */
    public static long readScrTimestamp(ParsableByteArray data) {
        int position = data.getPosition();
        if (data.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        System.arraycopy(data.getData(), data.getPosition(), scrBytes, 0, scrBytes.length);
        data.skipBytes(9);
        data.setPosition(position);
        if ((scrBytes[0] & 196) != 68 || (scrBytes[2] & 4) != 4 || (scrBytes[4] & 4) != 4 || (scrBytes[5] & 1) != 1 || (scrBytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((((long) (scrBytes[0] & 56)) >> 3) << 30) | ((((long) scrBytes[0]) & 3) << 28) | ((((long) scrBytes[1]) & 255) << 20) | ((((long) scrBytes[2]) & 248) << 12) | ((((long) scrBytes[2]) & 3) << 13) | ((((long) scrBytes[3]) & 255) << 5) | ((((long) scrBytes[4]) & 248) >> 3);
    }

    /**
     * Big-endian: bytes 1, 2, 3, 4 give 0x01020304; offset + 3 must lie inside the array.
     */
    public final int readUnsignedInt(byte[] data, int offset) {
        return (data[offset + 3] & 255) | (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8;
    }

    /**
     * Reads nothing from input: it empties the buffer, marks the reader synced, rewinds the peek
     * position and always returns 0.
     */
    public final int read(ExtractorInput input) {
        this.buffer.reset(Util.EMPTY_BYTE_ARRAY);
        this.synced = true;
        input.resetPeekPosition();
        return 0;
    }
}
