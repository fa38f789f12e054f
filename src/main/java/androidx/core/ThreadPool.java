package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the downloader's database work one job at a time, in the order it was submitted.
 */
public final class ThreadPool {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void submit(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
