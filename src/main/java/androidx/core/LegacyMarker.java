/*
 * Deprecated class that only implements MarkerInterface and adds no members.
 */
package androidx.core;

@Deprecated
public class LegacyMarker implements MarkerInterface {
}
