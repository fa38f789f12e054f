package androidx.core;

/**
 * Tells whether an int value is valid.
 */
public interface IntVerifier {
    boolean isValid(int i);
}
