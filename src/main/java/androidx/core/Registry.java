package androidx.core;

/** A value that CancelableCallsViewModel creates and keeps nowhere; it holds nothing. */
public final class Registry<T> {
}
