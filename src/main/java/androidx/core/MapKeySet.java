/*
 * Live set view of a map's keys: membership, size and emptiness are answered directly from the
 * backing map, so changes to the map show up at once.
 */
package androidx.core;

import java.util.Map;
import java.util.Objects;

public class MapKeySet<K, V> extends SetUtils.BaseSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        // A null map fails here with NullPointerException instead of on the first query.
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public int size() {
        return this.map.size();
    }
}
