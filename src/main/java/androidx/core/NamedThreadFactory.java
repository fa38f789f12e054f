package androidx.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names each new thread with the prefix and the next value of the counter.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicLong count;

    public NamedThreadFactory(String prefix, AtomicLong count) {
        this.prefix = prefix;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(prefix + count.getAndIncrement());
        return thread;
    }
}
