/*
 * xm1 subclass whose only override rejects every item with NullPointerException.
 */
package androidx.core

public class UnsupportedStub<T> : xm1<T>() {
    override fun wwwwwwwwwwwwwwwwwwwwwwwwwww(item: T) {
        throw NullPointerException()
    }

}
