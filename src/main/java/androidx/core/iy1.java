package androidx.core;

/**
 * The guard that the uploader and the work initializer run critical sections under.
 */
public interface iy1 {
}
