/*
 * Immutable pair holding a BinderConnection as first and a ConnectionReader as second, both set
 * once.
 */
package androidx.core;

public final class ReaderPair {

    public final ConnectionReader second;

    public ReaderPair(BinderConnection first, ConnectionReader second) {
        this.first = first;
        this.second = second;
    }

    public final BinderConnection first;
}
