/*
 * Entry-set view over a backing map: size, emptiness and clearing go straight to that map. Bulk
 * removal tries the inherited implementation first, and falls back on
 * UnsupportedOperationException: removeAll then walks the argument, and retainAll keeps the
 * matching keys in the map's key set. Every subclass is cast to EntrySetView.
 */
package androidx.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class MapEntrySetView<K, V> extends SetHelpers.BaseSet<Map.Entry<K, V>> {
    @Override
    public abstract boolean contains(Object obj);

    @Override
    public boolean removeAll(Collection<?> collection) {
        try {
            // The null check comes first, so a null argument throws NullPointerException instead
            // of reaching the fallback.
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            return SetHelpers.removeAllFrom(this, collection.iterator());
        }
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Capacity large enough to hold every element without rehashing
            int size = collection.size();
            // Examples: 2 gives 3, 12 gives 12/0.75+1 = 17, and at 2^30 or above the capacity is
            // Integer.MAX_VALUE.
            if (size < 3) {
                ArgChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) (size / 0.75F + 1.0F);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet<>(size);
            for (Object obj : collection) {
                // Only entries this view contains contribute keys, so retaining those keys in the
                // backing map drops every other entry.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return ((BackedMaps.MapView.EntrySetView) this).backingMap.keySet().retainAll(keys);
        }
    }

    @Override
    public void clear() {
        ((BackedMaps.MapView.EntrySetView) this).backingMap.clear();
    }

    @Override
    public boolean isEmpty() {
        return ((BackedMaps.MapView.EntrySetView) this).backingMap.isEmpty();
    }

    @Override
    public int size() {
        return ((BackedMaps.MapView.EntrySetView) this).backingMap.size();
    }
}
