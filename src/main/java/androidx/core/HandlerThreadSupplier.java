package androidx.core;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ObjectSupplier {
    public final int threadIndex;

    @Override
    public final Object get() {
        int i = this.threadIndex;
        return new HandlerThread(StringHelper.concat(i, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }

    public HandlerThreadSupplier(int i) {
        this.threadIndex = i;
    }

}
