package androidx.core;

/**
 * Starts the StringBuilders that toString methods append to.
 */
public final class StringBuilderUtil {
    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }
}
