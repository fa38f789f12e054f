package androidx.core;

/**
 * String joins used in names and messages.
 */
public final class StringHelper {
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
