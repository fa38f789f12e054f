package androidx.core;

/**
 * The host that a Placeholder is made for.
 */
public interface HostContext {
}
