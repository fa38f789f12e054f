/*
 * Contract for subscribing a handler to events of one class, delivered through the given executor.
 */
package androidx.core;

import java.util.concurrent.Executor;

public interface EventBus2 {
    <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> handler);
}
