/*
 * Wraps a Throwable in Failure, whose equality and hash follow the exception. A static helper
 * pulls the exception out of any value and returns null when the value is not a Failure.
 */
package androidx.core

import java.io.Serializable

public class Result2<T> : Serializable {

    public class Failure(public val exception: Throwable) : Serializable {
        public override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        public override fun hashCode(): Int = exception.hashCode()

        public override fun toString(): String = "Failure($exception)"
    }

    companion object {
        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? =
            if (result is Failure) result.exception else null
    }
}
