package androidx.core;

/**
 * Posted by RendererEventListener.EventDispatcher: hands the decoder name and its timings to the
 * dispatcher's listener on the handler's thread.
 */
public final class DecoderInitializedRunnable implements Runnable {
    public final RendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long latenessMs;

    public DecoderInitializedRunnable(RendererEventListener.EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long latenessMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.latenessMs = latenessMs;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onDecoderInitializedWithLatency(this.decoderName, this.initializedTimestampMs, this.latenessMs);
    }
}
