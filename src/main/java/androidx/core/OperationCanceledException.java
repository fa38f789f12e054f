package androidx.core;

/**
 * Thrown when an operation has been canceled.
 */
public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
