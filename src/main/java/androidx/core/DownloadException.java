/*
 * IOException subclass with the four usual constructors, each handing its message and cause
 * straight to IOException, so callers can catch it as an IOException.
 */
package androidx.core;

import java.io.IOException;

public class DownloadException extends IOException {

    public DownloadException() {
    }

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
