/*
 * Exposes raw queue state: a 16-slot element array, plus head and tail indexes starting at 0.
 */
package androidx.core

public open class RingQueue<T> {
    @JvmField
    public var elements = arrayOfNulls<Any>(INITIAL_CAPACITY)

    @JvmField
    public var head = 0

    @JvmField
    public var tail = 0

    public companion object {
        private const val INITIAL_CAPACITY = 16
    }
}
