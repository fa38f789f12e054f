/*
 * ExoPlayer audio processor that rebuilds each 16-bit PCM frame from a chosen list of input
 * channels, so channels can be reordered, dropped or duplicated. The order field is set from
 * outside; onConfigure validates it against the input format, and onFlush copies it into
 * remapIndices, which queueInput reads. With order null the processor reports itself inactive, and
 * queueInput needs a flush first because it requires remapIndices to be non-null. onReset clears
 * both arrays.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

/**
 * Handle 16-bit pcm channel remapping.
 */
public final class ShortBufferRemapper extends BaseAudioProcessor {
    /**
     * Requested layout: element i is the input channel index written to output channel i.
     */
    @Nullable
    public int[] order;
    /**
     * Copy of order taken at flush; the only array queueInput reads.
     */
    @Nullable
    public int[] remapIndices;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int[] remapIndices = this.remapIndices;
        Objects.requireNonNull(remapIndices);
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        ByteBuffer outputBuffer =
                replaceOutputBuffer((limit - position) / inputAudioFormat.bytesPerFrame * outputAudioFormat.bytesPerFrame);
        while (position < limit) {
            for (int channelIndex : remapIndices) {
                // Each sample is 2 bytes, so channel c of the frame at position sits at position +
                // 2c; absolute getShort leaves the input position untouched.
                outputBuffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
            }
            // Steps by the input frame size, which can differ from the bytes just written.
            position += inputAudioFormat.bytesPerFrame;
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Without an order there is nothing to remap, so the processor stays inactive.
        int[] order = this.order;
        if (order == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Encoding 2 is 16-bit PCM, the only one handled
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // A channel count that differs from the input's already makes the processor active.
        boolean active = inputAudioFormat.channelCount != order.length;
        for (int i = 0; i < order.length; i++) {
            int channelIndex = order[i];
            if (channelIndex >= inputAudioFormat.channelCount) {
                // An index past the input's channels could not be read, so the format is rejected.
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }
            // Any channel moved from its own slot also activates it: {0,1} on stereo input stays
            // inactive, {1,0} swaps the channels and is active.
            active |= (channelIndex != i);
        }
        // Active output keeps the sample rate and 16-bit encoding with order.length channels;
        // NOT_SET lets input pass through untouched.
        return active
                ? new AudioProcessor.AudioFormat(
                inputAudioFormat.sampleRate,
                order.length,
                2)
                : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void onFlush() {
        // Applies the current order to data queued from this flush on.
        remapIndices = order;
    }

    @Override
    public void onReset() {
        // Both arrays are cleared, so a new order must be set before the processor can become
        // active again.
        remapIndices = null;
        order = null;
    }
}
