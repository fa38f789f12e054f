/*
 * Event that, when notified, passes itself to the callback registry entry it was built with, so
 * that entry's callbacks receive this event.
 */
package androidx.core;

public final class ListenerNotifier extends EventType {
    public final CallbackRegistryEntry<EventType> registry;

    public ListenerNotifier(CallbackRegistryEntry<EventType> callbackRegistryEntry) {
        this.registry = callbackRegistryEntry;
    }

    @Override
    public final void onNotify() {
        this.registry.notifyCallbacks(this);
    }
}
