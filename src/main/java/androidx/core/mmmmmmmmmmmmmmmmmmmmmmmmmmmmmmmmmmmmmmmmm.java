/*
 * Joins five strings in order; a null argument appears as the text null.
 */
package androidx.core;

/**
 * String helpers.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm {
    public static String wwwwww(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
