package androidx.core

/**
 * Per-connection settings held in 10 slots. A slot holds a value only when its bit is set in
 * [presentFlags]; values are added with [set] or taken over from other settings with [merge].
 */
class Settings {
    var presentFlags = 0
    val values = IntArray(10)

    val initialWindowSize: Int
        get() = if (presentFlags and 0x80 != 0) values[7] else 65535

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 are ignored, and this is still returned for chaining.
        if (id >= 0 && id < values.size) {
            presentFlags  = presentFlags.or( 1 shl id)
            values[id] = value
        }
        return this
    }

    fun merge(other: Settings) {
        for (i in 0 until 10) {
            if ((other.presentFlags and (1 shl i)) != 0) {
                set(i, other.values[i])
            }
        }
    }
}
