package androidx.core;

/**
 * Marker that hk0 tasks carry beside Runnable.
 */
public interface u71 {
}
