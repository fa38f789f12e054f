package androidx.core;

/**
 * Supplies a value on request; the factories and the lazy provider hand values on through it.
 */
public interface ValueProvider<T> {
    T get();
}
