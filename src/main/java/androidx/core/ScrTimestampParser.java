/*
 * Keeps a TimestampAdjuster created with offset 0, unset time fields and a scratch buffer, and
 * reads a packed timestamp from nine bytes of a ParsableByteArray without moving its read
 * position. parseSegment only resets the buffer, flags a pending time and rewinds the input's peek
 * position.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * Parses SCR timestamps.
 */
public final class ScrTimestampParser {
    public final TimestampAdjuster clock;
    public long firstTimeUs;
    public long lastTimeUs;
    public boolean seeking;
    public final ParsableByteArray buffer;
    public boolean pendingTimeUs;
    public boolean started;
    public long frameTimeUs;

    public ScrTimestampParser() {
        clock = new TimestampAdjuster(0L);
        // -9223372036854775807 equals ExoPlayer's C.TIME_UNSET, marking a time not yet known.
        firstTimeUs = -9223372036854775807L;
        lastTimeUs = -9223372036854775807L;
        frameTimeUs = -9223372036854775807L;
        buffer = new ParsableByteArray();
    }
    
    /**
     * Reads a big-endian 32-bit int from out[in] through out[in+3]; masking with 255 keeps each
     * byte unsigned before shifting.
     */
    public final int readInt(byte[] out, int in) {
        return (out[in] & 255) << 24 | (out[in + 1] & 255) << 16 | (out[in + 2] & 255) << 8 | out[in + 3]
                & 255;
    }

    public final int parseSegment(ExtractorInput input) {
        buffer.reset(Util.EMPTY_BYTE_ARRAY);
        pendingTimeUs = true;
        input.resetPeekPosition();
        return 0;
    }

    /**
     * Returns C.TIME_UNSET unless at least nine bytes remain and fixed bit patterns in bytes 0, 2,
     * 4, 5 and 8 match; the read position is restored in either case. The value is assembled from
     * bit fields of bytes 0 to 4, reaching up to bit 32.
     */
    public static long readScrTimestamp(ParsableByteArray in) {
        long pesTimeUs = -9223372036854775807L;
        int searchStart = in.getPosition();
        if (in.bytesLeft() >= 9) {
            byte[] position = new byte[9];
            System.arraycopy(in.getData(), in.getPosition(), position, 0, 9);
            in.skipBytes(9);
            in.setPosition(searchStart);
            if ((position[0] & 196) == 68 && (position[2] & 4) == 4
                && (position[4] & 4) == 4 && (position[5] & 1) == 1 && (position[8] & 3) == 3) {
                pesTimeUs = (((long) (position[0] & 56)) << 27) | (((long) (position[0] & 3))
                    << 28) | (((long) (position[1] & 255)) << 20) | ((((long) (position[2]
                    & 248))
                    << 12) | (((long) (position[2] & 3)) << 13)) | (((long) (position[3]
                    & 255)) << 5)
                    | ((((long) (position[4] & 248)) | ((long) (position[4] & 3))) >> 3);
            }
        }
        return pesTimeUs;
    }
}
