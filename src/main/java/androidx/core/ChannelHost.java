/*
 * Declares operations for creating, looking up, waiting on, checking and closing handles
 * identified by int ids and isolate ids, plus posting runnables and recycling objects; Handle is
 * an empty marker type.
 */
package androidx.core;

import androidx.annotation.Nullable;

public interface ChannelHost {
    Handle obtain(int jsIsolateId, @Nullable Object object);

    Handle getHandle(int handleId);

    Handle createHandle(int jsIsolateId, int capacity, int jsType);

    boolean awaitStatus(int handleId, long timeoutInMillis);

    boolean post(Runnable runnable);

    boolean isOpen(int handleId);

    boolean isActive(int handleId);

    boolean closeHandle(Handle handle);

    void clear(int handleId);

    void recycle(@Nullable Object object);

    interface Handle {
    }
}
