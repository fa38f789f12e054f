/*
 * Comparator base class whose from keeps an existing Ordering as it is and wraps any other
 * comparator, and whose reverse returns a ReversedOrdering view of this ordering.
 */
package androidx.core;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
    public static <T> Ordering<T> from(Comparator<T> comparator) {
        return comparator instanceof Ordering ? (Ordering) comparator : new WrappedComparator<>(comparator);
    }

    @Override // java.util.Comparator
    public abstract int compare(T left, T right);

    public <S extends T> Ordering<S> reverse() {
        return new ReversedOrdering<>(this);
    }
}
