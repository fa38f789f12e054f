package androidx.core

import okhttp3.Request
import okhttp3.Response

/**
 * Holds a request together with a response.
 */
class Exchange(
    val request: Request,
    val response: Response
)
