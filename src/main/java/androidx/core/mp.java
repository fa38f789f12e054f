package androidx.core;

/**
 * Base of the exceptions built with a message, a cause, or both (gx1).
 */
public class mp extends Exception {
    public mp(String message) {
        super(message);
    }

    public mp(Throwable cause) {
        super(cause);
    }

    public mp(String message, Throwable cause) {
        super(message, cause);
    }
}
