package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * A dispatched event that holds a callback and a float and, when invoked, casts the listener and
 * passes both to it unchanged; one instance can be sent to any number of listeners.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w callback;
    public final float value;

    @Override
    public final void invoke(Object o) {
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.callback, this.value);
    }

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w callback,
            float value) {
        this.callback = callback;
        this.value = value;
    }
}
