/*
 * Generic marker type with no members; it carries only a type parameter.
 */
package androidx.core;

public interface GenericMarker<T> {
}
