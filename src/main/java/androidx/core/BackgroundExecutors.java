/*
 * Provides one process-wide pool, created when the class loads: with N cores it keeps N threads
 * and grows to 2N+1, and because a SynchronousQueue holds no tasks, a task that arrives when every
 * thread is busy is rejected.
 */
package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutors {

    static {
        int numCores = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(numCores, 2 * numCores + 1, 20, TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    public static ExecutorService executor;
}
