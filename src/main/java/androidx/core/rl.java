package androidx.core;

/**
 * Receives a string value.
 */
public interface rl {
    void w(String value);
}
