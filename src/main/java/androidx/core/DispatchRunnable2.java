/*
 * Runnable that, when run, reports a dropped-frame count and a position to an event dispatcher's
 * listener.
 */
package androidx.core;

import com.google.android.exoplayer2.util.Util;

public final class DispatchRunnable2 implements Runnable {
    public final RendererEventListener.EventDispatcher target;
    public final int index;
    public final long position;

    public DispatchRunnable2(RendererEventListener.EventDispatcher target, int index, long projectionsIndex) {
        this.target = target;
        this.index = index;
        this.position = projectionsIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when the runnable runs, not when it is constructed.
        RendererEventListener pipeline = this.target.listener;
        int sdkInt = Util.SDK_INT;
        pipeline.onDroppedFrames(this.index, this.position);
    }
}
