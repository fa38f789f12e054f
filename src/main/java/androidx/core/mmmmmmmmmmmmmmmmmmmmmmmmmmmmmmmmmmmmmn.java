package androidx.core;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Same shape as the other boolean events, but it forwards the callback and boolean to a different
 * listener method, so the class chosen decides which listener callback fires.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback;
    public final boolean value;

    @Override
    public final void invoke(Object o) {
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o).wwwwwwwwwwwwwwwwwwwwww(this.listenerCallback, this.value);
    }

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback,
            boolean value) {
        this.listenerCallback = listenerCallback;
        this.value = value;
    }
}
