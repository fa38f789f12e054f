/*
 * Supplies a new, unstarted HandlerThread on each call, named after a stored index.
 */
package androidx.core;

import android.os.HandlerThread;
import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int threadIndex;

    @Override
    public final Object get() {
        int i = this.threadIndex;
        // Index 1 gives the suffix Audio and 2 gives Video, while 7, for example, gives
        // Unknown(7).
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + (i == 1 ? "Audio" : i == 2 ? "Video" : "Unknown(" + i + ")"));
    }

    public HandlerThreadSupplier(int i) {
        this.threadIndex = i;
    }

}
