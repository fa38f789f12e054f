package androidx.core;

/**
 * Binds a callback and a flag at construction, so the listener call can run later with both
 * values.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements as0.w {
    public final mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback;
    public final boolean value;

    @Override
    public final void w(Object o) {
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.listenerCallback, this.value);
    }

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback,
            boolean value) {
        this.listenerCallback = listenerCallback;
        this.value = value;
    }
}
