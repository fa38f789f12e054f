/*
 * Delivers one stored payload to a listener object, choosing the listener type and the method to
 * call by a kind code fixed at construction.
 */
package androidx.core;

public final class EventConsumer implements ListenerRegistry.ObjectConsumer {
    public final int kind;
    public final Object payload;

    public EventConsumer(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the payload and the listener to the com.google.android.exoplayer3 types and
        // hands the payload over. Any other kind treats the payload as a ListenerCallback and
        // calls onCallback.
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer3.wwwwwwwwwwwwwww playerEvent = (com.google.android.exoplayer3.wwwwwwwwwwwwwww) this.payload;
                ((com.google.android.exoplayer3.wwwwwwwwwwwwwwwwww.www) obj).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playerEvent);
                return;
            default:
                CallbackReceiver.ListenerCallback listenerCallback = (CallbackReceiver.ListenerCallback) this.payload;
                ((CallbackReceiver) obj).onCallback(listenerCallback);
                return;
        }
    }
}
