/*
 * Exposes a singleton holding an Executor that posts each task to the main thread's Looper, plus
 * pool-size constants derived from the processor count.
 */
package androidx.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public final Executor executor = new MainThreadExecutor();
    /**
     * With 4 processors, CORE_POOL_SIZE is 5 and MAX_POOL_SIZE is 9.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
    public static final int MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(command);
        }
    }
}
