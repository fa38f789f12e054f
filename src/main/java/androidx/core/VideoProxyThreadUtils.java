package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the local proxy's work off the main thread.
 */
public final class VideoProxyThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void submitRunnableTask(Runnable task) {
        POOL.execute(task);
    }
}
