package androidx.core;

/**
 * Marks what an encoder can do.
 */
public interface Capability {
}
