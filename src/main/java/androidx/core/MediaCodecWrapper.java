/*
 * Adapts an Android MediaCodec to the VideoDecoder interface by forwarding each call to the codec.
 * The nested Factory creates the codec by name, configures it with the configuration's format,
 * surface and crypto, and starts it before wrapping it. Below API 21 buffers are served by index
 * from arrays cached from the codec, and the output array is refreshed when the codec reports a
 * change. From API 21 on, the codec is asked for each index directly.
 */
package androidx.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.exoplayer2.util.Util;

public class MediaCodecWrapper implements VideoDecoder {
    public final MediaCodec codec;
    @Nullable
    public ByteBuffer[] inputBuffers;
    @Nullable
    public ByteBuffer[] outputBuffers;

    public static class Factory implements VideoDecoder.Factory {
        @Override
        public VideoDecoder createDecoder(VideoDecoder.Configuration config) throws IOException {
            // Declared outside the try so the catch can release a codec that was created but
            // failed to configure or start, then rethrow the original error.
            MediaCodec codec = null;
            try {
                codec = createCodec(config);
                TraceUtil.beginSection("configureCodec");
                codec.configure(config.mediaFormat, config.surface, config.crypto, 0);
                TraceUtil.endSection();
                TraceUtil.beginSection("startCodec");
                codec.start();
                TraceUtil.endSection();
                return new MediaCodecWrapper(codec);
            } catch (IOException | RuntimeException e3) {
                if (codec != null) {
                    codec.release();
                }
                throw e3;
            }
        }

        public MediaCodec createCodec(VideoDecoder.Configuration config) throws IOException {
            // Throws NullPointerException before any codec is created if the configuration has no
            // codec info.
            Objects.requireNonNull(config.codecInfo);
            String str = config.codecInfo.name;
            String valueOf = String.valueOf(str);
            // The trace section is named createCodec: followed by the codec name.
            TraceUtil.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new String("createCodec:"));
            MediaCodec codec = MediaCodec.createByCodecName(str);
            TraceUtil.endSection();
            return codec;
        }
    }

    public MediaCodecWrapper(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        // Below API 21, MediaCodec hands out buffers only through these arrays, so they are
        // captured once, after the codec has been started by the factory.
        if (Util.SDK_INT < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
        }
    }

    @Override
    public void flush() {
        this.codec.flush();
    }

    @Override
    public void release() {
        // The cached arrays are dropped before the codec is released, so no buffer references
        // outlive it.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    @RequiresApi(19)
    public void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    @RequiresApi(21)
    public void releaseOutputBuffer(int i, long j) {
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A timeout of 0 makes this poll without waiting; -1 means no input buffer is free yet.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // -3 means the output buffers changed; retry until a real result arrives
        do {
            // This call is also non-blocking. Other negative codes, such as a format change, are
            // returned to the caller; only -3 is looped on.
            dequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
            // The refreshed array matters only on old API levels, where getOutputBuffer reads from
            // it; newer levels just retry.
            if (dequeueOutputBuffer == -3 && Util.SDK_INT < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void releaseOutputBuffer(int i, boolean z) {
        this.codec.releaseOutputBuffer(i, z);
    }

    @Override
    public void setVideoScalingMode(int i) {
        this.codec.setVideoScalingMode(i);
    }

    @Override
    @Nullable
    public ByteBuffer getInputBuffer(int i) {
        // Below API 21 the index is looked up in the array captured at construction.
        return Util.SDK_INT >= 21 ? this.codec.getInputBuffer(i) : this.inputBuffers[i];
    }

    @Override
    @RequiresApi(23)
    public void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public void queueInputBuffer(int i, int i2, int i3, long j, int i4) {
        this.codec.queueInputBuffer(i, i2, i3, j, i4);
    }

    @Override
    @Nullable
    public ByteBuffer getOutputBuffer(int i) {
        return Util.SDK_INT >= 21 ? this.codec.getOutputBuffer(i) : this.outputBuffers[i];
    }

    @Override
    @RequiresApi(23)
    public void setOnFrameRenderedListener(VideoDecoder.Callback listener, Handler handler) {
        // Frame-rendered events reach the listener through FrameRenderedForwarder on the thread of
        // the given handler.
        this.codec.setOnFrameRenderedListener(new FrameRenderedForwarder(this, listener), handler);
    }

    @Override
    public void queueSecureInputBuffer(int i, int i2, CryptoInfo cryptoInfo, long j, int i3) {
        // The library CryptoInfo is converted to the framework form that the codec expects.
        this.codec.queueSecureInputBuffer(i, i2, cryptoInfo.getFrameworkCryptoInfo(), j, i3);
    }

    @Override
    public boolean requiresSecureDecoder() {
        return false;
    }
}
