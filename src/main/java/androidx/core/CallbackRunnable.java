/*
 * Defers a first-rendered-frame notice: the dispatcher, payload and token captured at construction
 * are handed, on whatever thread runs this, to the dispatcher's listener through
 * onRenderedFirstFrame(payload, token).
 */
package androidx.core;

import com.google.android.exoplayer2.util.Util;

public final class CallbackRunnable implements Runnable {
    public final Object payload;
    public final RendererEventListener.EventDispatcher source;
    public final long token;

    public CallbackRunnable(RendererEventListener.EventDispatcher listener, Object obj, long j) {
        this.source = listener;
        this.payload = obj;
        this.token = j;
    }

    @Override
    public final void run() {
        RendererEventListener.EventDispatcher listener = this.source;
        Object obj = this.payload;
        long j = this.token;
        int i = Util.SDK_INT;
        listener.listener.onRenderedFirstFrame(obj, j);
    }
}
