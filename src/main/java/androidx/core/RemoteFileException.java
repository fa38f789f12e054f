package androidx.core;

/**
 * A task's saved remote playlist is missing or unreadable.
 */
public class RemoteFileException extends Exception {
    public RemoteFileException(String message) {
        super(message);
    }
}
