/*
 * Validates a FLAC frame header at the read position of a byte array against the stream's
 * metadata. checkFrameHeader decodes the fixed 32 bits, then calls readSampleNumber and
 * readBlockSize for the variable-length fields, checks the sample-rate field and the CRC-8. It
 * reads forward and never rewinds, so on either result the position is left past whatever was
 * consumed. The caller supplies a LongHolder that receives the decoded first sample number.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

public final class SyncFrameParser {

    // Checks the frame header at the current position, including its CRC-8.
    public static boolean checkFrameHeader(ParsableByteArray data, FlacStreamMetadata streamInfo, int frameStartMarker, SyncFrameParser.LongHolder sampleNumberHolder) {
        // Kept because the CRC-8 covers every header byte from here.
        int frameStartPosition = data.getPosition();
        long frameHeaderBytes = data.readUnsignedInt();
        // The top 16 bits hold the sync code plus the blocking-strategy bit, and all of them must
        // equal frameStartMarker, so the marker fixes the expected strategy.
        long syncCode = frameHeaderBytes >>> 16;
        if (syncCode != frameStartMarker) {
            return false;
        } else {
            boolean isBlockSizeVariable;
            // The lowest of those 16 bits set means a variable block size, where the coded number
            // is already a sample number.
            if ((1L & syncCode) == 1L) {
                isBlockSizeVariable = true;
            } else {
                isBlockSizeVariable = false;
            }

            // Example: if the low 16 bits are 0xC918, blockSizeKey is 12, sampleRateKey 9,
            // channelAssignmentKey 1, bitsPerSampleKey 4 and the reserved bit 0.
            int blockSizeKey = (int)(frameHeaderBytes >> 12 & 15L);
            int sampleRateKey = (int)(frameHeaderBytes >> 8 & 15L);
            int channelAssignmentKey = (int)(15L & frameHeaderBytes >> 4);
            int bitsPerSampleKey = (int)(frameHeaderBytes >> 1 & 7L);
            boolean reservedBit;
            if ((frameHeaderBytes & 1L) == 1L) {
                reservedBit = true;
            } else {
                reservedBit = false;
            }

            boolean valid;
            // Keys 0 to 7 mean key+1 independent channels; 8 to 10 are stereo modes allowed only
            // for 2-channel streams; 11 to 15 are rejected.
            if (channelAssignmentKey <= 7) {
                if (channelAssignmentKey == streamInfo.channels - 1) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else if (channelAssignmentKey <= 10 && streamInfo.channels == 2) {
                valid = true;
            } else {
                valid = false;
            }

            // A bits-per-sample key of 0 defers to the stream info. The sample number is read
            // before the block size and sample-rate extras, matching their order in the header;
            // any failure here skips the remaining reads.
            if (valid && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && !reservedBit && readSampleNumber(data, streamInfo, isBlockSizeVariable, sampleNumberHolder)) {
                int blockSize = readBlockSize(data, blockSizeKey);
                // readBlockSize gives -1 only for key 0, and a block larger than the stream's
                // maximum is rejected.
                if (blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples) {
                    valid = true;
                } else {
                    valid = false;
                }

                if (valid) {
                    int sampleRate = streamInfo.sampleRate;
                    boolean sampleRateMatches;
                    // Key 0 defers to the stream info; 1 to 11 must equal the stored lookup key;
                    // 12 reads kHz (44 gives 44000), 13 reads Hz, 14 reads tens of Hz (4410 gives
                    // 44100); 15 is rejected.
                    if (sampleRateKey == 0) {
                        sampleRateMatches = true;
                    } else if (sampleRateKey <= 11) {
                        if (sampleRateKey == streamInfo.sampleRateLookupKey) {
                            sampleRateMatches = true;
                        } else {
                            sampleRateMatches = false;
                        }
                    } else if (sampleRateKey == 12) {
                        if (data.readUnsignedByte() * 1000 == sampleRate) {
                            sampleRateMatches = true;
                        } else {
                            sampleRateMatches = false;
                        }
                    } else if (sampleRateKey <= 14) {
                        int storedSampleRate = data.readUnsignedShort();
                        if (sampleRateKey == 14) {
                            storedSampleRate *= 10;
                        }

                        if (storedSampleRate == sampleRate) {
                            sampleRateMatches = true;
                        } else {
                            sampleRateMatches = false;
                        }
                    } else {
                        sampleRateMatches = false;
                    }

                    if (sampleRateMatches) {
                        int expectedCrc = data.readUnsignedByte();
                        // The CRC byte was just read, so it sits one position back and is excluded
                        // from the checksum range.
                        int crcEnd = data.getPosition() - 1;
                        byte[] bytes = data.getData();
                        int sdkInt = Util.SDK_INT;
                        int crc = 0;

                        for (int index = frameStartPosition; index < crcEnd; ++index) {
                            // Feeds one byte per call, passing the running value in, so the result
                            // equals a single CRC-8 over the whole header.
                            crc = Util.crc8(bytes, index, index + 1, crc);
                        }

                        if (expectedCrc == crc) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Decodes the UTF-8-style coded number and stores a sample number in the holder, returning
     * false and leaving the holder untouched if the coding is invalid.
     */
    public static boolean readSampleNumber(ParsableByteArray data, FlacStreamMetadata streamInfo, boolean isBlockSizeVariable, SyncFrameParser.LongHolder sampleNumberHolder) {
        long sampleNumber;
        try {
            sampleNumber = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }

        if (!isBlockSizeVariable) {
            // With a fixed block size the coded value is a frame number, e.g. frame 3 with a
            // 4096-sample maximum gives sample 12288.
            sampleNumber *= streamInfo.maxBlockSizeSamples;
        }

        sampleNumberHolder.value = sampleNumber;
        return true;
    }

    /**
     * Maps a 4-bit block-size key to a sample count, reading 1 or 2 extra bytes for keys 6 and 7;
     * key 0, or any value outside 1 to 15, gives -1.
     */
    public static int readBlockSize(ParsableByteArray data, int blockSizeKey) {
        int blockSize;
        if (blockSizeKey == 1) {
            blockSize = 192;
        } else if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            // Keys 2 to 5 give 576, 1152, 2304 and 4608.
            blockSize = 576 << blockSizeKey - 2;
        } else if (blockSizeKey == 6) {
            // Stored as size minus one, so one byte covers 1 to 256 samples and two bytes 1 to
            // 65536.
            blockSize = data.readUnsignedByte() + 1;
        } else if (blockSizeKey == 7) {
            blockSize = data.readUnsignedShort() + 1;
        } else if (blockSizeKey >= 8 && blockSizeKey <= 15) {
            // Keys 8 to 15 give 256 doubled per step, from 256 up to 32768.
            blockSize = 256 << blockSizeKey - 8;
        } else {
            blockSize = -1;
        }

        return blockSize;
    }

    /**
     * Mutable out-parameter for the decoded sample number.
     */
    public static final class LongHolder {
        public long value;
    }
}
