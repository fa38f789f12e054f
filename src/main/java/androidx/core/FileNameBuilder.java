package androidx.core;

/**
 * Finishes strings built in a StringBuilder.
 */
public final class FileNameBuilder {
    /** Appends the value and the suffix and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
