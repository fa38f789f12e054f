package androidx.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the downloader's network and file work (starting tasks, starting downloaders, scans) on a
 * pool that grows as needed and drops idle threads after a minute.
 */
public final class TaskExecutor2 {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(ThreadPools.CORE_POOL_SIZE,
            Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
