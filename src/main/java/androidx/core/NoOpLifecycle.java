package androidx.core;

/**
 * Declares no members beyond those of LifecycleListener.
 */
public final class NoOpLifecycle implements LifecycleListener {
}
