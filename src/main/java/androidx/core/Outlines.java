package androidx.core;

/**
 * Hash code of a value that is kept as an int.
 */
public final class Outlines {
    private Outlines() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
