package androidx.core;

/**
 * Owns the items that a WrappedIterator walks.
 */
public class WrapperSource {
    public Iterable<Object> items;
}
