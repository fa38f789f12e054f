/*
 * Abstract unchecked exception base built from either a message or a cause.
 */
package androidx.core;

public abstract class SourceException extends RuntimeException {
    public SourceException(String str) {
        super(str);
    }

    public SourceException(Throwable th) {
        super(th);
    }
}
