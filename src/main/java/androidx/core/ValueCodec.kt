package androidx.core

/**
 * read and write must be inverses for the same S.
 */
interface ValueCodec<S> : ExecutionContext.Element {
    fun read(decoder: ExecutionContext): S
    fun write(encoder: ExecutionContext, value: S)
}
