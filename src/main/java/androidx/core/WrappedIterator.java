/*
 * Iterator over a source's items; it starts a fresh iterator of that collection when constructed
 * and keeps the source alongside it.
 */
package androidx.core;

import java.util.Iterator;

public class WrappedIterator extends BaseIterator<Object> {
    public final Iterator<Object> iterator;
    public final WrapperSource source;

    public WrappedIterator(WrapperSource source2) {
        this.source = source2;
        this.iterator = source2.items.iterator();
    }
}
