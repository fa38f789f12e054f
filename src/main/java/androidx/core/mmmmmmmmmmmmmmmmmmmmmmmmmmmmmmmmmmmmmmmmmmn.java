package androidx.core;

/**
 * Either holds a callback and an exception for the listener, or two handlers that share one
 * provider.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements as0.w, as.w {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void w(Object o) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w) this.target;
        Exception exception = (Exception) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listenerCallback, exception);
    }

    @Override
    public void wwwwwwww(je1 provider) {
        as.w first = (as.w) this.target;
        as.w second = (as.w) this.argument;
        int i = y81.www;
        // The first handler always runs before the second, and both get the same provider.
        first.wwwwwwww(provider);
        second.wwwwwwww(provider);
    }
}
