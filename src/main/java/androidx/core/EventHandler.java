package androidx.core;

/**
 * Receives events of type T from an EventBus2 subscription.
 */
public interface EventHandler<T> {
}
