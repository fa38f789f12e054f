package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries a callback and a boolean and, when invoked, passes both to one listener method; the
 * fields are final, so the same event can be dispatched to every listener.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback;
    public final boolean value;

    @Override
    public final void invoke(Object o) {
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.listenerCallback, this.value);
    }

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback,
            boolean value) {
        this.listenerCallback = listenerCallback;
        this.value = value;
    }
}
