package androidx.core;

/**
 * The status line of a local proxy answer.
 */
public enum ResponseStatus {
    OK(200, "OK"),
    NOT_FOUND(404, "Not Found");

    public final int code;
    public final String text;

    ResponseStatus(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
