/*
 * Builds a single-thread executor whose threads come from a NamedThreadFactory, and registers a
 * runtime shutdown hook thread that runs an ExecutorShutdownTask given the service and a
 * two-second timeout.
 */
package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ShutdownHookExecutors {

    // Creates a single-thread executor and registers a named shutdown hook for it.
    public static ExecutorService createShutdownExecutor(final String name) {
        final AtomicLong count = new AtomicLong(1);
        final ThreadFactory threadFactory = new NamedThreadFactory(name, count);

        // The unconfigurable wrapper keeps callers from resizing the pool, the unbounded queue
        // makes tasks wait rather than be rejected while the executor runs, and DiscardPolicy
        // silently drops tasks submitted after shutdown.
        final ExecutorService service = Executors.unconfigurableExecutorService(
                (new ThreadPoolExecutor(1, 1,
                        0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        threadFactory,
                        new ThreadPoolExecutor.DiscardPolicy()
                )
                )
        );

        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(name,
                service,
                2, TimeUnit.SECONDS),
                StringHelper.concat("Crashlytics Shutdown Hook for ", name)
        ));

        return service;
    }
}
