/*
 * Lets ExoPlayer's binary-search seeker find byte positions by timestamp in MPEG program stream
 * data. Each probe reads up to 20000 bytes at the current input position and walks pack headers.
 * It reads each pack's SCR through ScrTimestampReader and converts it with the shared
 * TimestampAdjuster. It then reports whether the target time lies before, inside or after that
 * window. The scanner's buffer is reused across probes and cleared when the seek finishes.
 */
package androidx.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * {@link BinarySearchSeeker} for seeking in Program Stream data.
 */
public final class PsSeeker extends BinarySearchSeeker {

    /**
     * The search is bounded by times 0 to durationUs + 1 and bytes 0 to inputLength; 188 is passed
     * as the approximate bytes per frame and 1000 as the minimum byte range, below which the
     * library stops narrowing.
     */
    public PsSeeker(TimestampAdjuster timestampAdjuster,long durationUs, long inputLength) {
        super(new BinarySearchSeeker.DefaultSeekTimestampConverter(),
                new PsScanner(
                        timestampAdjuster),
                durationUs,
                0L,
                durationUs + 1L,
                0L,
                inputLength,
                188L,
                1000);
    }

    /**
     * A {@link BinarySearchSeeker.TimestampSeeker} that scans pack headers for the SCR timestamp
     * closest to the target.
     */
    public static final class PsScanner implements BinarySearchSeeker.TimestampSeeker {

        public final TimestampAdjuster timestampAdjuster;
        /**
         * Reused for every probe and resized by reset to fit each read.
         */
        public final ParsableByteArray buffer;

        public PsScanner(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            buffer = new ParsableByteArray();
        }

        @Override
        public void onSeekFinished() {
            buffer.reset(Util.EMPTY_BYTE_ARRAY);
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestampUs)
                throws IOException {
            // Offsets inside the buffer are relative to this start, so every returned position
            // adds it back.
            long initialInputPosition = input.getPosition();
            // At most 20000 bytes are read, fewer near the end of input; for example, with 5000
            // bytes left, limit is 5000.
            int limit =
                    (int)
                            Math.min(
                                    20000L, input.getLength() - initialInputPosition);

            buffer.reset(limit);
            input.readFully(buffer.getData(), 0, limit);
            // Offset just past the last accepted SCR, used as the answer when a later SCR
            // overshoots the target.
            int startOfLastPacketPosition = -1;
            ParsableByteArray bytes = buffer;
            int endOfLastPackPacketPosition = -1;
            // -9223372036854775807L marks an unset timestamp.
            long lastScrValueUs = -9223372036854775807L;

            // Four bytes are needed to test for a start code, so the cursor slides one byte at a
            // time until a pack start code 0x000001BA lines up.
            while (bytes.bytesLeft() >= 4) {
                int lastPackStartCode =  readBigEndianInt(bytes.getData(), bytes.getPosition());

                if (lastPackStartCode != 0x000001BA) {
                    bytes.skipBytes(1);
                    continue;
                }

                bytes.skipBytes(4);
                long scrValue = ScrTimestampReader.readScrTimestamp(bytes);
                // When the reader returns the unset marker, the pack is still walked but its time
                // is not recorded.
                if (scrValue != -9223372036854775807L) {
                    long scrValueUs = timestampAdjuster.adjustTsTimestamp(scrValue);
                    // If the very first SCR is already past the target, the target is earlier than
                    // this window (overestimated); if a later SCR overshoots, the target is at the
                    // previous pack. An SCR at most 100000 us below the target counts as found
                    // here: target 5000000 and SCR 4950000 give 5050000 > 5000000.
                    if (scrValueUs > targetTimestampUs) {
                        return lastScrValueUs == -9223372036854775807L
                                ? TimestampSearchResult.overestimatedResult(scrValueUs, initialInputPosition)
                                : TimestampSearchResult.targetFoundResult(
                                initialInputPosition + startOfLastPacketPosition);
                    } else if (100000L + scrValueUs > targetTimestampUs) {
                        return TimestampSearchResult.targetFoundResult(
                                initialInputPosition + bytes.getPosition());
                    }
                    startOfLastPacketPosition = bytes.getPosition();
                    lastScrValueUs = scrValueUs;
                }

                // Captured once so every truncated-header branch below can jump to the window end,
                // which also ends the outer loop.
                int endOfAvailableData = bytes.limit();

                if (bytes.bytesLeft() < 10) {
                    bytes.setPosition(endOfAvailableData);
                    endOfLastPackPacketPosition = bytes.getPosition();
                    continue;
                }

                // Skip timestamp and other data
                bytes.skipBytes(9);
                // The low three bits give the pack stuffing length, 0 to 7 bytes.
                int writeFlag = bytes.readUnsignedByte() & 0x7;

                if (bytes.bytesLeft() < writeFlag) {
                    bytes.setPosition(endOfAvailableData);
                    endOfLastPackPacketPosition = bytes.getPosition();
                    continue;
                }

                // Skip stuffing bytes
                bytes.skipBytes(writeFlag);

                if (bytes.bytesLeft() < 4) {
                    bytes.setPosition(endOfAvailableData);
                    endOfLastPackPacketPosition = bytes.getPosition();
                    continue;
                }

                int startCode =  readBigEndianInt(bytes.getData(), bytes.getPosition());

                // Process system header if available
                if (startCode == 0x000001BB) {
                    bytes.skipBytes(4);

                    int systemHeaderLength = bytes.readUnsignedShort();

                    if (bytes.bytesLeft() < systemHeaderLength) {
                        bytes.setPosition(endOfAvailableData);
                        endOfLastPackPacketPosition = bytes.getPosition();
                        continue;
                    }

                    // Skip system header
                    bytes.skipBytes(systemHeaderLength);
                }

                outer:
                while (bytes.bytesLeft() >= 4) {
                    int potentialPacketStartCode =  readBigEndianInt(bytes.getData(), bytes.getPosition());
                    switch (potentialPacketStartCode) {
                        case 0x000001BA:
                            break outer;
                        case 0x000001B9:
                            break outer;
                        default:
                            int packetStartPrefix = potentialPacketStartCode >>> 8;
                            if (packetStartPrefix != 0x000001) {
                                // We've found the end of the PS packets
                                break outer;
                            }
                    }

                    // Skip the start code
                    bytes.skipBytes(4);

                    if (bytes.bytesLeft() < 2) {
                        bytes.setPosition(endOfAvailableData);
                        endOfLastPackPacketPosition = bytes.getPosition();
                        break;
                    }

                    int packetLength = bytes.readUnsignedShort();

                    // Adjust position for next packet
                    int nextPacketPosition = bytes.getPosition() + packetLength;
                    // Clamped to the buffer limit, so a length running past the read bytes ends
                    // the scan at the window end instead of moving past it.
                    nextPacketPosition = Math.min(bytes.limit(), nextPacketPosition);
                    bytes.setPosition(nextPacketPosition);
                }
                // End of the last pack walked, the resume point if no SCR in this window
                // overshoots.
                endOfLastPackPacketPosition = bytes.getPosition();
            }

            // No SCR passed the target: if any was read, the target lies later and the search
            // resumes after the last pack; otherwise the window holds no timestamp.
            return lastScrValueUs != -9223372036854775807L
                    ? TimestampSearchResult.underestimatedResult(
                    lastScrValueUs, initialInputPosition + endOfLastPackPacketPosition)
                    : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }

    }

    /**
     * Combines four bytes from position in big-endian order, so 00 00 01 BA gives 0x000001BA; the
     * caller must ensure four bytes remain.
     */
    public static int readBigEndianInt(byte[] sectionData, int position) {
        return (sectionData[position] & 0xFF) << 24
                | (sectionData[position + 1] & 0xFF) << 16
                | (sectionData[position + 2] & 0xFF) << 8
                | (sectionData[position + 3] & 0xFF);
    }

}
