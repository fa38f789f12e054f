/*
 * Orders, compares and hashes three-part versions through one packed int.
 */
package androidx.core

/**
 * A version made of major, minor and patch components, each in the range 0..255.
 */
class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Any> {
    override fun compareTo(other: Any): Int {
        val otherValue = other as SemanticVersion
        // The subtraction cannot overflow because packed values stay within 0..0xFFFFFF; a
        // non-SemanticVersion argument throws ClassCastException.
        return packedValue - otherValue.packedValue
    }

    /**
     * One byte per component: 1.7.10 packs to 65536 + 1792 + 10 = 67338.
     */
    val packedValue: Int = (major shl 16) + (minor shl 8) + patch

    init {
        require(!(major !in 0..255 || minor !in 0..255 || patch !in 0..255)) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    override fun equals(other: Any?) =
        this === other || other is SemanticVersion && packedValue == other.packedValue

    override fun hashCode() = packedValue

    override fun toString() = "$major.$minor.$patch"

    companion object {

        val VERSION_1_7_10 = SemanticVersion(1, 7, 10)
    }
}
