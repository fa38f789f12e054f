package androidx.core;

/**
 * Hears the gesture view's speed changes; the gesture view reaches its controller through t4.
 */
public interface g81 {
}
