/*
 * Holds a single mutable timestamp as a long, with no logic of its own.
 */
package androidx.core;

public final class TimeMarker {
    public long timestamp;
}
