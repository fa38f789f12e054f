package androidx.core;

import android.media.MediaCodec;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecWrapper adapter;

    public final CodecAdapter.FrameRenderedListener listener;

    public FrameRenderedForwarder(MediaCodecWrapper adapter, CodecAdapter.FrameRenderedListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Passes the wrapper instead of the raw codec. The listener must be a
     * VideoRenderer.FrameRenderedHandler, or the cast throws.
     */
    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ((VideoRenderer.FrameRenderedHandler) this.listener).onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
}
