package androidx.core;

/**
 * A request the local proxy cannot answer.
 */
public class ProxyException extends Exception {
    public ProxyException(String message) {
        super(message);
    }
}
