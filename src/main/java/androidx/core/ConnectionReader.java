package androidx.core;

/**
 * Reads from a BinderConnection.
 */
public interface ConnectionReader {
}
