package androidx.core;

/**
 * Holds the payload and token until run, then hands both to the listener's pipeline on whatever
 * thread runs it.
 */
public final class CallbackRunnable implements Runnable {
    public final Object payload;
    public final MediaPipeline.Listener source;
    public final long token;

    public CallbackRunnable(MediaPipeline.Listener listener, Object obj, long j) {
        this.source = listener;
        this.payload = obj;
        this.token = j;
    }

    @Override
    public final void run() {
        MediaPipeline.Listener listener = this.source;
        Object obj = this.payload;
        long j = this.token;
        int i = ArraySearch.index;
        listener.pipeline.deliver(obj, j);
    }
}
