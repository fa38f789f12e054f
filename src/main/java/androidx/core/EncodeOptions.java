package androidx.core;

/**
 * Options handed to a FileEncoder.
 */
public interface EncodeOptions {
}
