package androidx.core;

/**
 * Shared default value.
 */
public final class Defaults {
    public static int value;

    private Defaults() {
    }
}
