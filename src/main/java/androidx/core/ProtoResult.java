package androidx.core;

/**
 * What merging into a message returns: the message itself.
 */
public interface ProtoResult {
}
