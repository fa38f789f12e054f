/*
 * Lets a resume take effect at most once by guarding it with an atomic _decision flag. Both
 * overrides end in the long-named method, which moves _decision from 0 to 2 when not yet
 * suspended, dispatches when it is 1, and throws on any other value.
 */
package androidx.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class SafeContinuation<T> : xm1<T>() {
    companion object {
        @JvmField
        val DECISION_UPDATER: AtomicIntegerFieldUpdater<SafeContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(SafeContinuation::class.java, "_decision")
    }
    override fun www(value: Any?) {
        wwwwwwwwwwwwwwwwwwwwwwwwwww(value)
    }

    override fun wwwwwwwwwwwwwwwwwwwwwwwwwww(value: Any?) {
        while (true) { // lock-free loop on decision
            when (_decision) {
                // A failed compareAndSet means another thread changed the flag, so the loop
                // rereads it instead of returning.
                0 -> if (DECISION_UPDATER.compareAndSet(this, 0, 2)) return
                1 -> break // is SUSPENDED
                else -> throw IllegalStateException("Already resumed")
            }
        }
        gc.wwwwwwwwwwwwwwwwww(
            `_________________________________________________`.wwwwwwwwwwwwwwwwwwwwwwww(null),
            wy.wwwwwwwwwwwwwwwwwwwwwww(value, null),
            null, 2
        )
    }

    @Volatile
    private var _decision: Int = 0
}
