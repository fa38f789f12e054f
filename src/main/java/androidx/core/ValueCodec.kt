/*
 * Declares a coroutine-context element that reads a value of type S from a context and writes one
 * into it.
 */
package androidx.core

import kotlin.coroutines.CoroutineContext

interface ValueCodec<S> : CoroutineContext.Element {
    fun read(decoder: CoroutineContext): S
    fun write(encoder: CoroutineContext, value: S)
}
