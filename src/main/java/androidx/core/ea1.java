/*
 * IOException that carries a retryable flag and an errorCode. Of the factories, retryableError
 * keeps the cause and sets retryable to true, while fatalError has no cause and sets it to false.
 * Both use error code 1.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ea1 extends IOException {
    public final boolean retryable;

    public final int errorCode;

    public ea1(
            @Nullable String message, @Nullable Throwable cause, boolean retryable, int errorCode) {
        super(message, cause);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }

    public static ea1 retryableError(
            @Nullable String message, @Nullable Throwable cause) {
        return new ea1(
                message, cause, /* retryable= */ true, /* errorCode= */ 1);
    }

    public static ea1 fatalError(@Nullable String message) {
        return new ea1(
                message, /* cause= */ null, /* retryable= */ false, /* errorCode= */ 1);
    }

}
