/*
 * Declares an empty marker interface with no members.
 */
package androidx.core;

public interface bi {
}
