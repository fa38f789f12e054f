package androidx.core;

/**
 * Static helper the build shared between classes (p91's and FileRecord's toString).
 */
public final class bs1 {
    public static StringBuilder wwwwwwwww(String text) {
        return new StringBuilder(text);
    }
}
