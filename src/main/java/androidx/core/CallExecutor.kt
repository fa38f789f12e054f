package androidx.core

import java.io.IOException

/**
 * As a fun interface, a lambda can implement it; execute may throw IOException.
 */
fun interface CallExecutor {
    @Throws(IOException::class)
    fun execute(request: ik1, response: nj1): vh1

    companion object {
        @JvmField
        val DEFAULT: CallExecutor = o51()
    }
}
