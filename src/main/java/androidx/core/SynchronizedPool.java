/*
 * An object pool that runs SimplePool's acquire and release under one private lock, so several
 * threads can share it. The constructor argument is SimplePool's maximum pool size.
 */
package androidx.core;

import androidx.annotation.NonNull;

public class SynchronizedPool<T>
extends androidx.core.util.Pools.SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int n) {
        super(n);
        this.lock = new Object();
    }

    @Override
    public boolean release(@NonNull T t) {
        synchronized (this.lock) {
            return super.release(t);
        }
    }

    @Override
    public T acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
