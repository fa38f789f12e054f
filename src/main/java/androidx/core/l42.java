package androidx.core;

/**
 * A transport backend, looked up by name in an i5 registry.
 */
public interface l42 {
}
