/*
 * A Runnable that carries a new input Format and its reuse result to a
 * RendererEventListener.EventDispatcher's listener. When run, it notifies that one listener twice.
 */
package androidx.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

public final class FormatDispatchTask implements Runnable {
    public final RendererEventListener.EventDispatcher listener;
    public final Format sampleFormat;
    public final FormatReuseResult sampleStream;

    @Override
    public final void run() {
        RendererEventListener.EventDispatcher listener = this.listener;
        Format sampleFormat = this.sampleFormat;
        FormatReuseResult sampleStream = this.sampleStream;
        RendererEventListener pipeline = listener.listener;
        int sdkInt = Util.SDK_INT;
        // The format-only video callback fires before the two-argument callback that also carries
        // the reuse result.
        pipeline.onVideoInputFormatChanged(sampleFormat);
        listener.listener.onInputFormatChanged(sampleFormat, sampleStream);
    }

    public FormatDispatchTask(RendererEventListener.EventDispatcher listener, Format sampleFormat, FormatReuseResult sampleStream) {
        this.listener = listener;
        this.sampleFormat = sampleFormat;
        this.sampleStream = sampleStream;
    }
}
