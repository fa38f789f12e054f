/*
 * Declares a single-method hook that maps a route and response to a Request or null; DEFAULT
 * returns null.
 */
package androidx.core

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

fun interface CallExecutor {
    @Throws(IOException::class)
    fun execute(request: Route, response: Response): Request?

    companion object {
        @JvmField
        val DEFAULT: CallExecutor = CallExecutor { _, _ -> null }
    }
}
