/*
 * Adapts a stored payload to ListenerDispatcher's consumer callback, choosing how to deliver it to
 * each listener by kind.
 */
package androidx.core;

public final class ConsumerAction2 implements ListenerDispatcher.ObjectConsumer {
    public final int kind;
    public final Object payload;

    @Override
    public final void accept(Object listener) {
        // Kind 0 casts the payload to PlaybackSnapshot and passes on its eventArgument. Any other
        // kind hands the payload to EventReceiver.receive. The payload's type must match its kind,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((com.google.android.exoplayer3.wwwwwwwwwwwwwwwwww.www) listener).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((PlaybackSnapshot) this.payload).eventArgument);
                return;
            default:
                ((EventReceiver) listener).receive((EventReceiver.Payload) this.payload);
                return;
        }
    }

    public ConsumerAction2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
