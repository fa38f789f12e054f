/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package androidx.core;

public interface EmptyMarker2 {
}
