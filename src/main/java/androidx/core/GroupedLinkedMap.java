/*
 * Groups values under keys and keeps the key entries in a circular doubly linked list around a
 * sentinel head, most recently read first. get moves its entry to the front and pops that entry's
 * newest value; put appends a value, placing a new key's entry at the back; removeLast evicts from
 * the back, dropping entries that have run empty. When a key equal to a stored one is passed in,
 * offer is called on the passed key and the stored key is kept.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    @Nullable
    public V get(K key) {
        // A miss still creates and records an empty entry, so get returns null yet leaves the key
        // tracked at the front.
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }

        moveToHead(entry);

        return entry.removeLast();
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Nullable
    public V removeLast() {
        // Walks from the least recently read entry toward head; each empty entry met is unlinked,
        // unmapped and has its key offered, and null is returned once every entry proves empty.
        LinkedEntry<K, V> last = head.prev;

        while (!last.equals(head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }

            // We will clean up empty lists. If there wasn't something removable, remove the entry and
            // continue.
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.offer();

            last = last.prev;
        }

        return null;
    }

    /**
     * Unlinking a new, self-linked entry leaves it unchanged, so this also works for entries not
     * yet in the list.
     */
    private void moveToHead(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;

        makeHead(entry);
    }

    /**
     * Places the entry just before head, the end of the list that removeLast reads first.
     */
    private void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;

        makeHead(entry);
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> current = head.next;
        boolean hadAtLeastOneItem = false;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':')
                    .append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing comma and space after the last group.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public List<V> values;

        // Used only for the first item in the list which we will treat specially and which will not
        // contain a value.
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            next = prev = this;
            this.key = key;
        }

        public
        @Nullable V removeLast() {
            final int valueSize = size();
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
