package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the local proxy's work off the main thread.
 */
public final class kb2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void ww(Runnable task) {
        POOL.execute(task);
    }
}
