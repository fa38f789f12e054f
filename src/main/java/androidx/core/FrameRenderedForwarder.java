/*
 * Registered with MediaCodec as its frame-rendered listener, it forwards each presentation time
 * and render time, unchanged, to a VideoDecoder.Callback together with one fixed
 * MediaCodecWrapper.
 */
package androidx.core;

import android.media.MediaCodec;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecWrapper adapter;

    public final VideoDecoder.Callback listener;

    public FrameRenderedForwarder(MediaCodecWrapper adapter, VideoDecoder.Callback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Passes the wrapper instead of the raw codec.
     */
    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The codec argument is dropped; the times stay in the units MediaCodec reports,
        // microseconds and nanoseconds.
        this.listener.onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
}
