package androidx.core;

/**
 * What ListView extends: a view of elements of type T, indexed by ListView.
 */
public interface to1<T> {
}
