/*
 * Creates unstarted threads that all share the name SplitCompatBackgroundThread, one for each
 * runnable.
 */
package androidx.core;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
