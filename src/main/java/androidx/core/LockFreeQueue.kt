/*
 * Implements a bounded queue over a power-of-two AtomicReferenceArray, keeping both indices and
 * two flags in one Long that changes only by compare-and-set. A producer first reserves a slot by
 * advancing head and then stores its element, so a reserved slot can briefly hold null. A consumer
 * advances tail and then clears the slot. To grow, allocateNext freezes the queue and copies its
 * live slots into one of twice the capacity, writing an IndexMarker wherever an element was not
 * stored yet. The producer later fills that marker in each copy.
 */
package androidx.core

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Bounded lock-free ring buffer. [_state] packs the index of the first element (bits 0-29),
 * the index of the next free slot (bits 30-59), the frozen flag (bit 60) and the closed flag (bit 61).
 * A frozen queue is copied into a larger one that is reachable through [_next].
 */
class LockFreeQueue<E>(@JvmField val capacity: Int, @JvmField val singleConsumer: Boolean) {
    companion object {
        @JvmField
        val removedMarker: Any = object { override fun toString() = "REMOVE_FROZEN" }

        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java, Any::class.java, "_next"
        )
        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(
            LockFreeQueue::class.java, "_state"
        )
    }

    @JvmField val mask: Int = capacity - 1
    @Volatile private var _next: Any? = null
    @Volatile private var _state: Long = 0L
    @JvmField var array = AtomicReferenceArray<Any?>(capacity)

    init {
        // Indices use 30 bits, so capacity may be at most 2^30.
        check(mask <= 0x3fffffff)
        // Capacity must be a power of two so that index and mask maps any index to a slot; e.g.
        // capacity 8 gives mask 7, and index 13 lands in slot 5.
        check(capacity and (capacity - 1) == 0)
    }

    /** Returns 0 when the element was added, 1 when the queue is full or frozen, 2 when it is closed. */
    fun addLast(element: E): Int {
        while (true) {
            val state = _state
            if ((state and 0x3000000000000000L) != 0L)
                // The closed bit (61) takes precedence and returns 2; the frozen bit alone returns
                // 1.
                return if ((state and 0x2000000000000000L) != 0L) 2 else 1
            val localMask = mask
            val tail = (state and 0x3FFFFFFFL shr 0).toInt()
            val head = (state and 0xFFFFFFFC0000000L shr 30).toInt()
            // The queue counts as full when head+2 meets tail modulo capacity; e.g. with capacity
            // 8 and tail 0, head 6 gives (6+2) and 7 = 0, so the add is refused with 6 elements
            // stored.
            if (((head + 2) and localMask) == (tail and localMask))
                return 1
            // With several consumers, the slot at head may still hold an element whose removal
            // advanced tail but has not cleared the slot yet. Queues of 1024 or more that are at
            // most half full retry; others report full.
            if (!singleConsumer && array.get(head and localMask) != null) {
                val cap = capacity
                if (cap >= 1024 && ((head - tail) and 0x3fffffff) <= (cap shr 1)) continue
                return 1
            }
            // The slot is reserved by the CAS before the element is stored, which is why consumers
            // can see null at a reserved slot.
            val newHead = (head + 1) and 0x3FFFFFFF
            if (stateUpdater.compareAndSet(this, state, (state and 0xFFFFFFFC0000000L.inv()) or (newHead.toLong() shl 30))) {
                array.set(head and localMask, element)
                // The queue may have been frozen meanwhile; fill the placeholder in every copy.
                var queue = this
                // If a freeze copied this slot before the store, that copy holds
                // IndexMarker(head). Each such copy receives the element, and the walk stops at
                // the first copy holding anything else.
                while ((queue._state and 0x1000000000000000L) != 0L) {
                    queue = queue.allocateNext()
                    val index = queue.mask and head
                    val obj = queue.array.get(index)
                    if (obj is IndexMarker && obj.index == head) {
                        queue.array.set(index, element)
                    } else {
                        break
                    }
                }
                return 0
            }
        }
    }

    fun close(): Boolean {
        while (true) {
            val state = _state
            // Closing an already closed queue returns true again; a frozen queue refuses to close
            // and returns false.
            if ((state and 0x2000000000000000L) != 0L) return true
            if ((state and 0x1000000000000000L) != 0L) return false
            if (!stateUpdater.compareAndSet(this, state, state or 0x2000000000000000L)) continue
            return true
        }
    }

    fun size(): Int {
        val state = _state
        val head = (state and 0xFFFFFFFC0000000L shr 30).toInt()
        val tail = (state and 0x3FFFFFFFL shr 0).toInt()
        // The difference is masked to 30 bits so wrap-around still counts right; e.g. head 2 and
        // tail 0x3FFFFFFE give 4.
        return (head - tail) and 0x3FFFFFFF
    }

    fun isEmpty(): Boolean {
        val state = _state
        val tail = (state and 0x3FFFFFFFL shr 0).toInt()
        val head = (state and 0xFFFFFFFC0000000L shr 30).toInt()
        return tail == head
    }

    /** Freezes this queue and returns its larger copy, creating it if needed. */
    fun allocateNext(): LockFreeQueue<E> {
        while (true) {
            var state = _state
            // Once the frozen bit is set, the CAS calls in addLast, close and removeFirstOrNull
            // either see the bit or fail against the changed state. Losing this CAS just re-reads
            // the state.
            if ((state and 0x1000000000000000L) == 0L) {
                val frozenState = state or 0x1000000000000000L
                if (!stateUpdater.compareAndSet(this, state, frozenState)) continue
                state = frozenState
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val next = _next as LockFreeQueue<E>?
                if (next != null) return next
                // Each slot from tail up to head is copied to the same index under the doubled
                // mask, so indices stay valid. A null slot, reserved but not yet stored, becomes
                // IndexMarker(idx).
                val newQueue = LockFreeQueue<E>(capacity * 2, singleConsumer)
                val tail = (state and 0x3FFFFFFFL shr 0).toInt()
                val head = (state and 0xFFFFFFFC0000000L shr 30).toInt()
                var idx = tail
                val m = mask
                while ((idx and m) != (head and m)) {
                    var obj = array.get(idx and m)
                    if (obj == null) obj = IndexMarker(idx)
                    newQueue.array.set(idx and newQueue.mask, obj)
                    idx++
                }
                // The copy keeps the same indices and the closed bit but starts unfrozen.
                newQueue._state = state and 0x1000000000000000L.inv()
                // Only one copy is published; a thread that loses this race drops its own copy and
                // returns the winner's on the next pass.
                while (!nextUpdater.compareAndSet(this, null, newQueue)) {
                    if (nextUpdater.get(this) != null) break
                }
            }
        }
    }

    fun removeFirstOrNull(): Any? {
        var newTail = 0L
        var result: Any? = null
        while (true) {
            val state = _state
            // A frozen queue yields removedMarker instead of an element.
            if ((state and 0x1000000000000000L) != 0L) return removedMarker
            val tail = (state and 0x3FFFFFFFL shr 0).toInt()
            val m = mask
            val head = (state and 0xFFFFFFFC0000000L shr 30).toInt()
            if ((head and m) == (tail and m)) return null
            result = array.get(tail and m)
            if (result == null) {
                // Null means a producer reserved the slot but has not stored yet: a single
                // consumer returns null, while several consumers retry.
                if (singleConsumer) return null
                continue
            }
            // A copied slot still waiting for its element counts as empty.
            if (result is IndexMarker) return null
            newTail = ((tail + 1) and 0x3FFFFFFF).toLong()
            if (stateUpdater.compareAndSet(this, state, (state and 0x3FFFFFFF.toLong().inv()) or (newTail shl 0))) {
                array.set(tail and mask, null)
                return result
            }
            // A single consumer whose CAS fails keeps the element it already read, and the loop
            // below retries only the tail update, following copies while the queue is frozen.
            if (singleConsumer) break
        }
        // Single consumer lost the race to a freeze: finish the removal in the current copy.
        var queue = this
        while (true) {
            val oldState = queue._state
            val tail = (oldState and 0x3FFFFFFFL shr 0).toInt()
            if ((oldState and 0x1000000000000000L) != 0L) {
                queue = queue.allocateNext()
            } else if (stateUpdater.compareAndSet(queue, oldState, (oldState and 0x3FFFFFFFL.inv()) or newTail)) {
                queue.array.set(tail and queue.mask, null)
                return result
            }
        }
    }

    /** Placeholder for a slot whose element had not been stored yet when the queue was copied. */
    class IndexMarker(@JvmField val index: Int)
}
