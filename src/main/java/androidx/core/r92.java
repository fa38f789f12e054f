package androidx.core;

/**
 * A failure of the local proxy to find out about or fetch a video; the message says what failed.
 */
public class r92 extends Exception {
    public r92(String message) {
        super(message);
    }
}
