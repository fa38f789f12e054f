package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * On invoke, the listener receives the same callback and boolean through two methods in a fixed
 * order.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback;
    public final boolean value;

    @Override
    public final void invoke(Object o) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listener = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o;
        // This call runs before the second, so a listener that reacts to both sees them in this
        // order.
        listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.listenerCallback,
                this.value);
        listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.listenerCallback,
                this.value);
    }

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback,
            boolean value) {
        this.listenerCallback = listenerCallback;
        this.value = value;
    }
}
