package androidx.core;

/**
 * A backend request that an EventMapper derives a retry policy from.
 */
public interface TransportRequest {
}
