/*
 * Scans a buffer of length-prefixed messages, picks out caption data from certain type-4 messages
 * and copies each caption block to every given track output as one sample at the given time.
 * readAndDispatch reads each message's type and length with readVarInt and checks the header
 * fields. It then calls dispatchSample and jumps to the next message's offset, whether or not the
 * message was used.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class SampleDispatcher
{
    
    // Walks the messages in the buffer and forwards payload type 4 messages from a recognised provider.
    public static void readAndDispatch(long presentationTimeUs, ParsableByteArray bytes, TrackOutput[] outputs) {
        // At least two bytes must remain, one for the smallest type and one for the smallest
        // length.
        while (bytes.bytesLeft() > 1) {
            final int fieldNumber = readVarInt(bytes);
            final int length = readVarInt(bytes);
            // Computed before the body is read, so the loop resumes at the next message however
            // much of the body was consumed.
            int nextNalOffset = bytes.getPosition() + length;
            // A length of -1 (the data ran out) or one that runs past the buffer end sets the next
            // offset to the limit, which ends the loop.
            if (length == -1 || length > bytes.bytesLeft()) {
                nextNalOffset = bytes.limit();
            }
            else if (fieldNumber == 4 && length >= 8) {
                final int countryCode = bytes.readUnsignedByte();
                final int providerCode = bytes.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = bytes.readInt();
                }
                final int userDataTypeCode = bytes.readUnsignedByte();
                if (providerCode == 47) {
                    bytes.skipBytes(1);
                }
                boolean messageIsSupportedCaptions = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    // Provider 49 also requires the four-byte identifier read above to match.
                    messageIsSupportedCaptions &= (userIdentifier == 1195456820);
                }
                if (messageIsSupportedCaptions) {
                    dispatchSample(presentationTimeUs, bytes, outputs);
                }
            }
            bytes.setPosition(nextNalOffset);
        }
    }
    
    public static void dispatchSample(long presentationTimeUs, ParsableByteArray bytes, TrackOutput[] outputs) {
        // Bit 0x40 of the first byte gates processing; when it is clear, nothing is output.
        final int ccByteInfo = bytes.readUnsignedByte();
        if ((ccByteInfo & 0x40) == 0x0) {
            return;
        }
        bytes.skipBytes(1);
        // The low five bits count three-byte units: a first byte of 0x45 passes the 0x40 check and
        // gives 5 × 3 = 15 bytes.
        final int sampleLength = (ccByteInfo & 0x1F) * 3;
        final int sampleStartPosition = bytes.getPosition();
        for (final TrackOutput output : outputs) {
            // Rewound for each output, because sampleData advances the buffer position.
            bytes.setPosition(sampleStartPosition);
            output.sampleData(bytes, sampleLength);
            // Flags value 1 marks the sample as a key frame in ExoPlayer.
            output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
        }
    }
    
    // Sums bytes up to and including the first one that is not 0xFF; -1 if the data runs out first.
    public static int readVarInt(ParsableByteArray bytes) {
        int value;
        int b;
        // For example, the bytes FF FF 10 give 255 + 255 + 16 = 526.
        for (value = 0; bytes.bytesLeft() != 0; value += b) {
            b = bytes.readUnsignedByte();
            if (b != 255) {
                return value + b;
            }
        }
        return -1;
    }
}
