/*
 * Stores entries in two parallel arrays, times and values, used as a ring of size entries that
 * starts at head. append writes at the tail and doubles the capacity when the ring is full. poll
 * removes entries from the head up to a given time and returns the last one it removes. append,
 * clear and poll are synchronized, but grow, pollUntil and removeFirst are not.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.util.Arrays;
import com.google.android.exoplayer2.util.Assertions;

/* Ring buffer of values keyed by increasing timestamps. */
public final class LongKeyedQueue<V> {
    public long[] times = new long[10];

    public V[] values = (V[]) new Object[10];
    public int head = 0;
    public int size = 0;

    /**
     * Grows only when the ring is full, and unrolls it so the oldest entry lands at index 0. For
     * example, with capacity 4 and head 3, the entries at 3, 0, 1 and 2 move to 0, 1, 2 and 3 of
     * the new 8-slot arrays.
     */
    public final void grow() {
        int length = this.values.length;
        if (this.size < length) {
            return;
        }
        int newLength = length * 2;
        long[] newTimes = new long[newLength];
        V[] newValues = (V[]) new Object[newLength];
        int start = this.head;
        int tailCount = length - start;
        System.arraycopy(this.times, start, newTimes, 0, tailCount);
        System.arraycopy(this.values, this.head, newValues, 0, tailCount);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy(this.times, 0, newTimes, tailCount, wrapped);
            System.arraycopy(this.values, 0, newValues, tailCount, this.head);
        }
        this.times = newTimes;
        this.values = newValues;
        this.head = 0;
    }

    @Nullable
    public final V pollUntil(long time, boolean onlyOlder) {
        V result = null;
        long previousDelta = Long.MAX_VALUE;
        while (this.size > 0) {
            long delta = time - this.times[this.head];
            // When onlyOlder is set, the first future entry stops the loop. Otherwise a future
            // entry is still taken if it lies closer to time than the last entry removed. For
            // example, with times 8 and 11 and a time of 10, the deltas are 2 and then -1, so both
            // entries are removed and the value at 11 is returned.
            if (delta < 0 && (onlyOlder || (-delta) >= previousDelta)) {
                break;
            }
            result = removeFirst();
            previousDelta = delta;
        }
        return result;
    }

    @Nullable
    public final V removeFirst() {
        // Callers must remove only while size is positive.
        Assertions.checkState(this.size > 0);
        V[] items = this.values;
        int index = this.head;
        V value = items[index];
        // Clearing the slot drops the array's reference to the value removed.
        items[index] = null;
        this.head = (index + 1) % items.length;
        this.size--;
        return value;
    }

    public synchronized void append(long time, V value) {
        int count = this.size;
        if (count > 0) {
            int start = this.head;
            // The newest entry sits at head + size - 1, wrapped around the end of the array.
            long lastTime = this.times[(((start + count) - 1) % this.values.length)];
            // A time equal to or earlier than the newest one discards every queued entry, so
            // stored times stay strictly increasing.
            if (time <= lastTime) {
                clear();
            }
        }
        grow();
        int index = (this.head + this.size) % this.values.length;
        this.times[index] = time;
        this.values[index] = value;
        this.size++;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Old times stay in the array but are ignored once size is zero.
        Arrays.fill(this.values, (Object) null);
    }

    @Nullable
    public synchronized V poll(long time) {
        // Takes only entries at or before time and returns the newest of them, or null if none
        // qualify.
        return pollUntil(time, true);
    }
}
