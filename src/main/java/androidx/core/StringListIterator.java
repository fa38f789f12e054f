/*
 * Read-only ListIterator over an UnmodifiableLazyStringList. It takes the list's own iterator from
 * the given index and forwards navigation and reads to it. add, remove and set throw
 * UnsupportedOperationException, so no change passes through this wrapper.
 */
package androidx.core;

import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    public ListIterator<String> delegate;

    /**
     * The index follows ListIterator rules: 0 starts before the first element and size() after the
     * last, and an index outside that range makes listIterator throw.
     */
    public StringListIterator(final UnmodifiableLazyStringList list, final int index) {
        this.delegate = list.listIterator(index);
    }

    public final void add(final Object element) { throw new UnsupportedOperationException(); }
    public final boolean hasNext() { return this.delegate.hasNext(); }
    public final boolean hasPrevious() { return this.delegate.hasPrevious(); }
    public final Object next() { return this.delegate.next(); }
    public final int nextIndex() { return this.delegate.nextIndex(); }
    public final Object previous() { return this.delegate.previous(); }
    public final int previousIndex() { return this.delegate.previousIndex(); }
    public final void remove() { throw new UnsupportedOperationException(); }
    public final void set(final Object element) { throw new UnsupportedOperationException(); }
}
