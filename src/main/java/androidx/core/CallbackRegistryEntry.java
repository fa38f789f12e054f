package androidx.core;

/**
 * The registry that ListenerNotifier hands itself to, to notify its callbacks of the event.
 */
public interface CallbackRegistryEntry<T> {
    void notifyCallbacks(T event);
}
