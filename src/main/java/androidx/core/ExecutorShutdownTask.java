package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shuts the executor down, waits up to the given time for its tasks, then stops what is left.
 */
public final class ExecutorShutdownTask implements Runnable {
    private final String name;
    private final ExecutorService service;
    private final long timeout;
    private final TimeUnit unit;

    public ExecutorShutdownTask(String name, ExecutorService service, long timeout, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            service.shutdown();
            if (!service.awaitTermination(timeout, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            service.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
