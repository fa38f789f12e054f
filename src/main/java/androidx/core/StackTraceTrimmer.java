package androidx.core;

/**
 * Shortens a stack trace.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
