package androidx.core;

/**
 * What a FileEncoder writes: the source data.
 */
public enum EncodeMode {
    SOURCE
}
