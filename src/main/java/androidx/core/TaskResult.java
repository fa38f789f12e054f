package androidx.core;

/**
 * A task's outcome: a value on success, otherwise the exception.
 */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
