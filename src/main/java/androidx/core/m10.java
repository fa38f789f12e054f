package androidx.core;

/**
 * The event store that the uploader and the work initializer read.
 */
public interface m10 {
}
