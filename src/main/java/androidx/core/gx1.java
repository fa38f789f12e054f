/*
 * Exception type over mp whose three constructors pass their message and cause straight to the
 * matching superclass constructor.
 */
package androidx.core;

import androidx.annotation.Nullable;

public class gx1 extends mp {

    public gx1(String message) {
        super(message);
    }

    public gx1(@Nullable Throwable cause) {
        super(cause);
    }

    public gx1(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
