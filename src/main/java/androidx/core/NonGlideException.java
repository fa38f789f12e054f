/*
 * Unchecked wrapper that keeps a throwable as its cause under a fixed message about code outside
 * Glide.
 */
package androidx.core;

public final class NonGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public NonGlideException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
