package androidx.core;

/**
 * Receives a task's value on success, or its exception on failure.
 */
public interface ResultListener {
    void onResult(Object result);
}
