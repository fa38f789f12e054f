/*
 * Converts high-resolution integer PCM audio to 32-bit float samples for ExoPlayer's processor
 * chain. onConfigure accepts only high-resolution PCM. Input already in encoding 4, the encoding
 * this processor outputs, gets NOT_SET, so the processor stays inactive. Any other accepted input
 * is declared as float output with the same sample rate and channel count. queueInput rebuilds
 * each 24-bit or 32-bit little-endian sample as a signed int, and putFloatSample writes it as one
 * 4-byte float.
 */
package androidx.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

public final class PcmFloatAudioProcessor extends BaseAudioProcessor {
    /**
     * floatToIntBits maps every NaN to this one bit pattern, so one comparison catches any NaN
     * result and writes 0.0f in its place.
     */
    public static final int NAN_INT_BITS = Float.floatToIntBits(Float.NaN);

    public static void putFloatSample(int encoded, ByteBuffer buffer) {

        // scale the signed 32-bit sample by 1 / 2^31
        float scaled = (float) (encoded * 4.656612875245797e-10);
        // The product is computed in double, so no int overflow occurs: 2^30 gives 0.5f and
        // Integer.MIN_VALUE gives -1.0f.
        int floatBits = Float.floatToIntBits(scaled);
        if (floatBits == NAN_INT_BITS) {
            floatBits = Float.floatToIntBits(0.0f);
        }
        // putInt writes in the output buffer's byte order and moves its position forward by four.
        buffer.putInt(floatBits);
    }

    @Override // androidx.core.BaseAudioProcessor
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if (Util.isEncodingHighResolutionPcm(encoding)) {
            if (encoding == 4) {
                return AudioProcessor.AudioFormat.NOT_SET;
            }
            return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        // Encodings that are not high-resolution PCM are rejected, so queueInput only has to
        // handle the two integer encodings.
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override // androidx.core.BaseAudioProcessor
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        ByteBuffer buffer;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // 32-bit little-endian samples
            buffer = replaceOutputBuffer(size);
            for (; position < limit; position += 4) {
                putFloatSample((inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), buffer);
            }
        } else {
            // 24-bit little-endian samples, moved into the upper three bytes
            buffer = replaceOutputBuffer(size / 3 * 4);
            for (; position < limit; position += 3) {
                // Placing the 24-bit value in the top three bytes makes its sign bit the int's
                // sign bit, so the same 1 / 2^31 scale applies; 0x7FFFFF becomes 0x7FFFFF00, just
                // under 1.0f.
                putFloatSample(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24), buffer);
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
