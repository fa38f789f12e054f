/*
 * Packs two values and a kind code into one object. It serves either as a function that runs a SQL
 * statement on a database or as a consumer that delivers an error or an event to an EventReceiver.
 */
package androidx.core;

public final class ConsumerAction implements ObjectFunction, ListenerQueue.Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConsumerAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public @Override
    Object apply(Object obj) {
        // Here first must be the SQL text and second its bind arguments; kind is ignored and the
        // result is always null.
        String sql = (String) this.first;
        Object[] args = (Object[]) this.second;
        ((SqlDatabase) obj).execSql(sql, args);
        return null;
    }

    @Override
    public void accept(Object obj) {
        // Kind 1 reports the stored exception through onError. Every other kind, including 0,
        // treats second as MediaEventData and calls onEvent.
        switch (this.kind) {
            case 1:
                EventReceiver.ListenerCallback listenerCallback = (EventReceiver.ListenerCallback) this.first;
                Exception exc = (Exception) this.second;

                ((EventReceiver) obj).onError(listenerCallback, exc);
                return;
            default:
                EventReceiver.ListenerCallback listenerCallback2 = (EventReceiver.ListenerCallback) this.first;
                MediaEventData mediaEventData = (MediaEventData) this.second;

                ((EventReceiver) obj).onEvent(listenerCallback2, mediaEventData);
                return;
        }
    }
}
