/*
 * Orders values by their own compareTo, and its reversed form uses the standard library's reverse
 * order.
 */
package androidx.core

object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any?>> = reverseOrder()
}
