/*
 * Contract with two hooks: normalize rewrites a transport event, and mapEvent derives a
 * RetryPolicy from a request.
 */
package androidx.core;

public interface EventMapper {
    com.google.android.datatransport.runtime.EventInternal normalize(com.google.android.datatransport.runtime.EventInternal event);

    RetryPolicy mapEvent(TransportRequest backendEvent);
}
