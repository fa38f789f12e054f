package androidx.core;

/**
 * prefix, number, suffix joined, as "thread" 2 "_" gives "thread2_".
 */
public final class StringFormat {
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
