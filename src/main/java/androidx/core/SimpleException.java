/*
 * Checked exception with no message, cause or members of its own.
 */
package androidx.core;

public final class SimpleException extends Exception {
}
