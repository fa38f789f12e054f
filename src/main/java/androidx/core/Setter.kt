package androidx.core

/** Accepts a new value. */
fun interface Setter<T> {
    /**
     * As a fun interface, any lambda taking a T can serve as a Setter.
     */
    fun setValue(value: T)
}
