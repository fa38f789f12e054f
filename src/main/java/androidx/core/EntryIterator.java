/*
 * Adapts an iterator over map entries; MappingIterator holds all the behaviour.
 */
package androidx.core;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator extends MappingIterator<Map.Entry<Object, Object>, Object> {
    public EntryIterator(Iterator it) {
        super(it);
    }
}
