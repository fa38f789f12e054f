package androidx.core;

/**
 * The mapper that an ea0 holds.
 */
public interface fa0 {
}
