/*
 * Size-bounded cache that evicts least recently used entries once summed entry sizes exceed
 * maxSize. The access-ordered map keeps the oldest-touched entry first; get and put refresh order,
 * and put adds the new size then calls trimToSize, which removes from the front and reports each
 * removal through onEntryRemoved. By default every item counts as 1.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLruCache<T, Y>
{
    public long                  size;
    public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public       long            maxSize;

    public SizeLruCache(long size)
    {
        maxSize = size;
    }

    @Nullable
    public synchronized Y get(@NonNull T key)
    {
        Entry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item)
    {
        final int itemSize = getSize(item);
        // An item at least as large as the whole cache is not stored and is reported as removed at
        // once, leaving any existing entry for the key in place; with default size 1, maxSize 1
        // rejects every item.
        if (itemSize >= maxSize)
        {
            onEntryRemoved(key, item);
            return null;
        }

        if (item != null)
        {
            size += itemSize;
        }

        Entry<Y> oldItem = map.put(key, item == null ? null : new Entry<Y>(item, itemSize));
        if (oldItem != null)
        {
            size -= oldItem.size;

            // Replacing a key with an equal value skips the removal callback.
            if (!oldItem.value.equals(item))
            {
                onEntryRemoved(key, oldItem.value);
            }
        }
        trimToSize(maxSize);

        return oldItem != null ? oldItem.value : null;
    }

    // Evicts least recently used entries until the total size fits.
    public synchronized void trimToSize(long maxSize)
    {
        // Example: maxSize 3, put A, B, C, then get A; putting D makes size 4, so B, first in
        // access order, is evicted.
        while (size > maxSize)
        {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> last = iterator.next();
            Entry<Y> toRemove = last.getValue();
            size -= toRemove.size;
            T key = last.getKey();
            iterator.remove();
            onEntryRemoved(key, toRemove.value);
        }
    }

    public int getSize(@Nullable Y item)
    {
        return 1;
    }

    public void onEntryRemoved(@NonNull T key, @Nullable Y oldValue)
    {
        // optional override
    }

    public static final class Entry<Y>
    {
        public final Y   value;
        public final int size;

        public Entry(Y value, int size)
        {
            this.value = value;
            this.size = size;
        }
    }
}
