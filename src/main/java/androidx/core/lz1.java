package androidx.core;

/**
 * An asynchronous task that continuations (bk) are run on.
 */
public abstract class lz1<TResult> {
}
