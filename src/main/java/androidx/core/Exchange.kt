package androidx.core

/**
 * Holds a request together with a response.
 */
class Exchange(
    val request: vh1,
    val response: nj1
)
