/*
 * Extends to1 of T with an indexer that returns another to1 of T.
 */
package androidx.core

public interface ListView<T> : to1<T> {
    public operator fun get(index: Int): to1<T>
}
