package androidx.core;

/**
 * A failure of the local proxy to find out about or fetch a video; the message says what failed.
 */
public class VideoInfoParseException extends Exception {
    public VideoInfoParseException(String message) {
        super(message);
    }
}
