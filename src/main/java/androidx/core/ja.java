package androidx.core;

/**
 * String helper: www joins a text and a number.
 */
public final class ja {
    public static String www(String text, int value) {
        return text + value;
    }
}
