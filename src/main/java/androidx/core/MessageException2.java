package androidx.core;

/**
 * Checked exception that carries only a message and no cause.
 */
public final class MessageException2 extends Exception {
    public MessageException2(String message) {
        super(message);
    }
}
