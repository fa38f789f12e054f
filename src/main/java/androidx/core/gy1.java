/*
 * Enum of three forcing choices: none, square or rectangle.
 */
package androidx.core;

public enum gy1 {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE,
}
