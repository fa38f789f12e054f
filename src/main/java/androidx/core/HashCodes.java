package androidx.core;

/**
 * Hash-code step shared by several hashCode methods.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Adds the string's hash code to hash and multiplies by multiplier; a null string throws
     * NullPointerException.
     */
    public static int combine(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
