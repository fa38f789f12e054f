package androidx.core;

/**
 * The result that a ResultCallback2 receives.
 */
public interface CallbackResult {
}
