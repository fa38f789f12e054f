/*
 * Finds the next delimiter character from startIndex and returns its index paired with length 1,
 * or null.
 */
package androidx.core

class DelimiterFinder(
    val delimiters: CharArray,
    val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = input.indexOfAny(delimiters, startIndex, ignoreCase)
        return if (index < 0) null else Pair(index, 1)
    }
}
