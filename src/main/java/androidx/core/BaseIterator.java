package androidx.core;

/**
 * Base class of WrappedIterator, which keeps the iterator it walks.
 */
public abstract class BaseIterator<T> {
}
