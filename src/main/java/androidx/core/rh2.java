package androidx.core;

/**
 * The scheduler that the uploader and the work initializer hand work to.
 */
public interface rh2 {
}
