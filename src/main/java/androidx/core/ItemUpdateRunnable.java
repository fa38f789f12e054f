package androidx.core;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Merged runnable: kind picks the task, and first and second must be the types that case casts
 * to. Kind 6 is RendererEventListener.EventDispatcher's "video disabled" report.
 */
public final class ItemUpdateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemUpdateRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((RendererEventListener.EventDispatcher) this.first).listener.onVideoDisabled((DecoderCounters) this.second);
                return;
            default:
                return;
        }
    }
}
