/*
 * Single shared instance, created lazily through Holder, whose get returns a new ProvidedObject on
 * each call.
 */
package androidx.core;

public final class SingletonSupplier implements ValueProvider {

    public static final class Holder {
        public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    }

    @Override
    public Object get() {
        return new ProvidedObject();
    }
}
