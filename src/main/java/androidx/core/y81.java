package androidx.core;

/**
 * Shared static value.
 */
public final class y81 {
    public static int www;

    private y81() {
    }
}
