package androidx.core;

/**
 * Provider that obtains its value once from a delegate and caches it.
 */
public class LazyProvider<T> implements ValueProvider<T> {

    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> provider;
    public volatile Object cached;

    /**
     * Returns provided instance.
     */
    @Override
    public T get() {
        T result = (T) cached;
        // The sentinel lets a null result be cached. Volatile fields plus the second check under
        // the lock mean the delegate runs at most once.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) cached;
                if (result == UNINITIALIZED) {
                    cached = result = provider.get();
                    // Drops the delegate after use so it can be garbage-collected.
                    provider = null;
                }
            }
        }
        return result;
    }

    /**
     * Create a lazy provider.
     *
     * @param lazyProvider delegate that supplies the value
     */
    public LazyProvider(ValueProvider<T> lazyProvider) {
        this.cached = UNINITIALIZED;
        this.provider = lazyProvider;
    }
}
