package androidx.core;

/**
 * normalize returns a transport event for the given one; mapEvent derives a retry policy from a
 * backend request.
 */
public interface EventMapper {
    com.google.android.datatransport.runtime.www normalize(com.google.android.datatransport.runtime.www event);

    RetryPolicy mapEvent(TransportRequest backendEvent);
}
