/*
 * Empty interface with no members; types implement it only as a mark.
 */
package androidx.core;

public interface Registrar {
}
