/*
 * Array of atomic slots that grows when a write lands past its end. The old slots are copied into
 * a larger AtomicReferenceArray, which is published through the volatile field. Reads past the end
 * return null.
 */
package androidx.core

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableArray<T>(initialSize: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialSize)

    fun size(): Int = array.length()

    operator fun get(index: Int): T? {
        val array = array
        return if (index < array.length()) {
            array.get(index)
        } else {
            null
        }
    }

    operator fun set(index: Int, value: T) {
        val array = array
        val oldSize = array.length()
        if (index < oldSize) {
            array[index] = value
        } else {
            // Doubles the size, or grows to exactly index + 1 if that is larger: size 4 with index
            // 5 gives 8, and with index 10 gives 11.
            val newSize = if (index + 1 < oldSize * 2) oldSize * 2 else index + 1
            val copy = AtomicReferenceArray<T?>(newSize)
            for (i in 0 until oldSize) {
                copy[i] = array[i]
            }
            copy[index] = value
            this.array = copy
        }
    }
}
