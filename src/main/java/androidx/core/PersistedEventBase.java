package androidx.core;

/**
 * A stored event; StartTimeComparator orders them by start time.
 */
public class PersistedEventBase {
    public long startTime;
}
