/*
 * String helpers that take an ignoreCase flag. Case-sensitive paths call the JDK methods directly,
 * and case-insensitive paths go through regionMatchesImpl. replace rebuilds the string in a
 * StringBuilder, copying the text between matches found by indexOf.
 */
package androidx.core

fun String.endsWith(suffix: String, ignoreCase: Boolean = false): Boolean {
    // Calls the JDK method; an unqualified call would resolve to this extension again
    if (!ignoreCase) return (this as java.lang.String).endsWith(suffix)
    // Compares the last suffix.length characters. A suffix longer than the string gives a negative
    // offset, which regionMatches answers with false.
    return regionMatchesImpl(this, length - suffix.length, suffix, 0, suffix.length, ignoreCase = true)
}

fun equalsNullable(
    s: String?,
    other: String?,
    ignoreCase: Boolean,
): Boolean {
    if (s == null) return other == null
    return if (!ignoreCase) s.equals(other)
    else s.equals(other, ignoreCase = true)
}

/**
 * An empty sequence counts as blank; any non-whitespace character makes it non-blank.
 */
fun isBlank(sequence: CharSequence): Boolean {
    val length: Int = sequence.length
    if (length != 0) {
        for (i in sequence.indices) {
            if (!sequence[i].isWhitespace()) {
                return false
            }
        }
    }
    return true
}

fun regionMatchesImpl(
    s: String,
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean,
): Boolean {
    if (!ignoreCase) return s.regionMatches(thisOffset, other, otherOffset, length)
    return s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase = true)
}

fun String.replace(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    var firstRepeatEndUp = 0
    var index = indexOf(oldValue, 0, ignoreCase)
    if (index < 0) {
        return this
    }

    val oldValueLength = oldValue.length
    // An empty oldValue still has to move the search forward
    val repeatStart = if (oldValueLength >= 1) {
        oldValueLength
    } else {
        1
    }
    // Sized for one replacement; further matches make the builder grow. A negative value means the
    // Int lengths overflowed, which is reported as OutOfMemoryError.
    val capacity = this.length - oldValueLength + newValue.length
    if (capacity < 0) {
        throw OutOfMemoryError()
    }
    val builder = StringBuilder(capacity)
    do {
        builder.append(this, firstRepeatEndUp, index).append(newValue)
        firstRepeatEndUp = index + oldValueLength
        // Only an empty oldValue can match at the very end. For "ab" with an empty oldValue and
        // "-", matches at 0, 1 and 2 give "-a-b-".
        if (index >= this.length) {
            break
        }
        index = indexOf(oldValue, index + repeatStart, ignoreCase)
    } while (index > 0)
    return builder.append(this, firstRepeatEndUp, this.length).toString()
}

fun String.startsWith(prefix: String, startIndex: Int, ignoreCase: Boolean = false): Boolean {
    // Calls the JDK method; an unqualified call would resolve to this extension again
    if (!ignoreCase) return (this as java.lang.String).startsWith(prefix, startIndex)
    return regionMatchesImpl(this, startIndex, prefix, 0, prefix.length, ignoreCase = true)
}

fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean {
    // Calls the JDK method; an unqualified call would resolve to this extension again
    if (!ignoreCase) return (this as java.lang.String).startsWith(prefix)
    return regionMatchesImpl(this, 0, prefix, 0, prefix.length, ignoreCase = true)
}
