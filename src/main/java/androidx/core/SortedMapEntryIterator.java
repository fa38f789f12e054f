/*
 * position indexes entryList and starts at -1. Once position passes the array's end, calls go to
 * an overflow-entry iterator that is created lazily and then reused.
 */
package androidx.core;

import java.util.Iterator;

/**
 * Iterates the owner's array entries first, then its overflow entries.
 */
public final class SortedMapEntryIterator implements Iterator {
    public int position;
    public boolean nextCalled;
    public Iterator overflowIterator;
    public final ArraySortedMap owner;

    /**
     * The byte argument is never read.
     */
    public SortedMapEntryIterator(ArraySortedMap owner, byte b) {
        this.owner = owner;
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        if (this.position + 1 < this.owner.entryList.size()) {
            return true;
        }
        // The overflow iterator is only created when overflowEntries is non-empty. For example,
        // with two array entries and position 1, this check decides the result.
        return !this.owner.overflowEntries.isEmpty() && getOverflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        // position keeps growing past the array, so once it reaches entryList.size() every later
        // call draws from the overflow iterator.
        if (++this.position < this.owner.entryList.size()) {
            return this.owner.entryList.get(this.position);
        }
        return getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        // Each next() permits one remove(). The flag is cleared below, so a second remove()
        // without an intervening next() throws.
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        this.owner.checkMutable();
        if (this.position < this.owner.entryList.size()) {
            ArraySortedMap map = this.owner;
            int i = this.position;
            // Stepping back lets the following next() return the entry that shifts into the
            // removed slot. For example, removing at index 2 leaves position at 1, so next() reads
            // index 2 again.
            this.position = i - 1;
            map.removeArrayEntryAt(i);
            return;
        }
        getOverflowIterator().remove();
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }
}
