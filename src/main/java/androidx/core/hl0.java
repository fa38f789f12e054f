/*
 * Subclass of il0 that adds no members and inherits all of its behavior.
 */
package androidx.core;

public class hl0 extends il0 {
}
