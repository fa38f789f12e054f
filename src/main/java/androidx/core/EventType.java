package androidx.core;

/**
 * What ListenerNotifier extends: an event that is told when it is to notify.
 */
public abstract class EventType {
    public abstract void onNotify();
}
