package androidx.core;

/**
 * Hears the gesture view's long press; the gesture view reaches its controller through u4.
 */
public interface s71 {
}
