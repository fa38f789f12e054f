/*
 * Abstracts a video codec with MediaCodec-style buffer handling. Callers dequeue an input index,
 * fill the buffer from getInputBuffer and queue it, plainly or with CryptoInfo for encrypted
 * samples. They then dequeue output indices and release each one, rendering it or not. Decoders
 * come from a Factory given a Configuration, and DEFAULT_FACTORY uses MediaCodecWrapper.Factory.
 * Methods marked with an API level need a matching SDK_INT check before use.
 */
package androidx.core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public interface VideoDecoder
{
    void flush();

    void release();

    MediaFormat getOutputFormat();

    @RequiresApi(19)
    void setParameters(Bundle params);

    @RequiresApi(21)
    void releaseOutputBuffer(int index, long renderTimeNs);

    /**
     * The returned index is what getInputBuffer, queueInputBuffer and queueSecureInputBuffer take
     * to name the same buffer.
     */
    int dequeueInputBufferIndex();

    /**
     * bufferInfo is passed in to be filled for the dequeued output buffer, whose index then goes
     * to getOutputBuffer and releaseOutputBuffer.
     */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index, boolean render);

    void setVideoScalingMode(int scalingMode);

    @Nullable
    ByteBuffer getInputBuffer(int index);

    @RequiresApi(23)
    void setOutputSurface(Surface surface);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    @RequiresApi(23)
    void setOnFrameRenderedListener(Callback listener, Handler handler);

    boolean requiresSecureDecoder();

    public interface Factory
    {
        public static final Factory DEFAULT_FACTORY = new MediaCodecWrapper.Factory();
        /**
         * Declared to throw IOException, so creating a decoder can fail and callers must handle
         * it.
         */
        VideoDecoder createDecoder(final Configuration configuration) throws IOException;
    }

    public static final class Configuration
    {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat mediaFormat;
        @Nullable
        public final Surface surface;
        @Nullable
        public final MediaCrypto crypto;

        /**
         * surface and crypto may be null; only the codec info, media format, surface and crypto
         * are kept.
         */
        public Configuration(final MediaCodecInfo codecInfo, final MediaFormat mediaFormat, final Format format, @Nullable final Surface surface, @Nullable final MediaCrypto crypto, final int flags) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.surface = surface;
            this.crypto = crypto;
        }
    }

    public interface Callback
    {
        /**
         * Receives the decoder, the frame's presentation time and a nano time for each rendered
         * frame once registered through setOnFrameRenderedListener.
         */
        void onFrameRendered(VideoDecoder codec, long presentationTimeUs, long nanoTime);
    }
}
