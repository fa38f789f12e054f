package androidx.core;

/**
 * Provides a value on each call of get().
 */
public interface je1 {
    Object get();
}
