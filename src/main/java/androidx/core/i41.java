/*
 * Declares no members, so it serves only as a type.
 */
package androidx.core;

public interface i41 {
}
