package androidx.core;

/**
 * Queues calls to listeners; Consumer is one call.
 */
public final class ListenerQueue {
    private ListenerQueue() {
    }

    public interface Consumer {
        void accept(Object obj);
    }
}
