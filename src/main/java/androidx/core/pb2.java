/*
 * Delivers one video frame-processing-offset event, with its time in microseconds and its count,
 * to the event dispatcher's listener, so that it can be posted to another thread.
 */
package androidx.core;

import com.google.android.exoplayer2.util.Util;

public final class pb2 implements Runnable {
    
    public final int      index;
    public final RendererEventListener.EventDispatcher owner;
    public final long     timeUs;
    
    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so whichever listener the
        // dispatcher holds at that moment receives the event.
        RendererEventListener target = this.owner.listener;
        int ignored = Util.SDK_INT;
        target.onVideoFrameProcessingOffset(this.timeUs, this.index);
    }
    
    public pb2(RendererEventListener.EventDispatcher owner, long timeUs, int index) {
        this.owner = owner;
        this.timeUs = timeUs;
        this.index = index;
    }
    
}
