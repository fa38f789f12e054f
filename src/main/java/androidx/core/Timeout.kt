package androidx.core

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * A timeout that a shared background watchdog thread enforces when it is reached.
 *
 * Subclasses should override [timedOut] to take action when a timeout occurs. This method will be
 * invoked by the shared watchdog thread so it should not do any long-running operations. Otherwise
 * we risk starving other timeouts from being triggered.
 *
 * Call [enter] before a blocking operation and [exit] after it.
 *
 * This class is thread-safe.
 */
open class Timeout : okio.Timeout() {
    var inQueue = false
    var next: Timeout? = null
    var timeoutAt = 0L

    /**
     * Returns the timeout exception to be thrown by an operation that timed out. When the caller
     * supplies an `IOException`, it becomes the cause of the returned exception.
     */
    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) {
            e.initCause(cause)
        }
        return e
    }

    /** Called when the timeout has been reached without a close. */
    open fun timedOut() {}

    /**
     * Applies the configured timeout to an operation. This should be called before a blocking
     * operation such as a read or write. It must be matched with a later call to [exit].
     */
    fun enter() {
        // A second enter before exit is rejected, since the node would be linked twice.
        if (inQueue) throw IllegalStateException("Unbalanced enter/exit")
        val timeoutNanos = timeoutNanos()
        val hasDeadline = hasDeadline()
        // Such a node never joins the queue, so the matching exit returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }
        inQueue = true
        synchronized(Timeout::class.java) {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (head == null) {
                head = Timeout()
                WatchdogThread().start()
            }
            val now = System.nanoTime()
            when {
                timeoutNanos != 0L && hasDeadline -> {
                    // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                    // Math.min() is undefined for absolute values, but meaningful for relative ones.
                    timeoutAt = now + minOf(timeoutNanos, deadlineNanoTime() - now)
                }
                timeoutNanos != 0L -> {
                    timeoutAt = now + timeoutNanos
                }
                hasDeadline -> {
                    // The deadline is already an absolute nanoTime value.
                    timeoutAt = deadlineNanoTime()
                }
                else -> {
                    throw AssertionError()
                }
            }

            // Insert the node in sorted order.
            val remainingNanos = timeoutAt - now
            var prev = head!!
            while (true) {
                // The strict < places a node after existing nodes with an equal remaining time.
                if (prev.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    this.next = prev.next
                    prev.next = this
                    if (prev === head) {
                        // Wake up the watchdog when inserting at the front.
                        (Timeout::class.java as java.lang.Object).notify()
                    }
                    break
                }
                prev = prev.next!!
            }
        }
    }

    /**
     * Returns true if the timeout occurred. Returns false if this node was still queued and has
     * been removed from the queue.
     */
    fun exit(): Boolean {
        if (!inQueue) return false
        // This is cleared before the search, so a later enter is allowed whatever the result.
        inQueue = false
        synchronized(Timeout::class.java) {
            // Remove the node from the linked list.
            var prev = head
            while (prev != null) {
                if (prev.next === this) {
                    prev.next = this.next
                    this.next = null
                    // The node was still queued, so the watchdog never fired it.
                    return false
                }
                prev = prev.next
            }

            // The node wasn't found in the linked list: it must have timed out!
            return true
        }
    }

    companion object {
        /**
         * The watchdog thread processes a linked list of pending timeouts, sorted in the order to be
         * triggered. This class synchronizes on Timeout.class. If there are unused timeouts for 60
         * seconds, the watchdog thread will shut itself down.
         *
         * Head's 'next' points to the first element of the linked list. The first element is the next
         * node to time out, or null if no timeouts are scheduled.
         */
        var head: Timeout? = null

        /** How long the watchdog thread waits on an empty queue before shutting itself down. */
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        /**
         * 60 s = 60,000 ms = 60,000,000,000 ns.
         */
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * Removes the node at the head of the list and returns it. Returns null if the list is empty
         * after waiting at least [IDLE_TIMEOUT_MILLIS]. If the class was idle for that long, a
         * null return value indicates that the watchdog thread should shut itself down.
         */
        @Throws(InterruptedException::class)
        fun takeNext(): Timeout? {
            // The caller must hold the Timeout.class lock, with head non-null.
            val oldHead = head!!
            val firstNode = oldHead.next
            return when {
                // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
                firstNode == null -> {
                    val startNanos = System.nanoTime()
                    (Timeout::class.java as java.lang.Object).wait(IDLE_TIMEOUT_MILLIS)
                    if (head!!.next != null || System.nanoTime() - startNanos < IDLE_TIMEOUT_NANOS) {
                        null // The queue is still empty but woke up early.
                    } else {
                        // Returning head, rather than a real node, tells the watchdog to exit.
                        head // The idle timeout elapsed.
                    }
                }

                // The first node hasn't timed out yet. Wait for just that duration.
                else -> {
                    val waitNanos = firstNode.timeoutAt - System.nanoTime()
                    if (waitNanos > 0) {
                        // Example: 2,500,000 ns splits into 2 ms and 500,000 ns; the leftover
                        // stays below 1,000,000 as Object.wait requires.
                        val waitMillis = waitNanos / 1000000L
                        val waitNanosLeftOver = waitNanos - waitMillis * 1000000L
                        (Timeout::class.java as java.lang.Object).wait(waitMillis, waitNanosLeftOver.toInt())
                        null // The queue is probably empty but woke up early.
                    } else {
                        // The head of the queue has timed out. Remove it.
                        head!!.next = firstNode.next
                        firstNode.next = null
                        firstNode // Return the timed out node.
                    }
                }
            }
        }

        class WatchdogThread : Thread("Okio Watchdog") {
            init {
                // A daemon thread does not keep the JVM alive.
                isDaemon = true
            }

            override fun run() {
                while (true) {
                    // InterruptedException is swallowed and the loop simply continues.
                    try {
                        // timedOut() is called after leaving the lock, so a slow callback does not
                        // block enter or exit.
                        var timedOut: Timeout?
                        synchronized(Timeout::class.java) {
                            timedOut = takeNext()
                            if (timedOut === head) {
                                // Cleared under the lock, so the next enter creates a fresh head
                                // and thread.
                                head = null // The watchdog thread is about to exit.
                                return
                            }
                        }

                        // Close the timed out node, if one was found.
                        timedOut?.timedOut()
                    } catch (ignored: InterruptedException) {
                    }
                }
            }
        }
    }
}
