package androidx.core;

/**
 * Holds two handlers that share one provider.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements as.w {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    // w(Object) was an ExoPlayer AnalyticsCollector listener event (EventTime, Exception) under an R8 method name that several error callbacks fit; nothing here builds it.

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
