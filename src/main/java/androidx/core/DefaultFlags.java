/*
 * Holds a single flags constant whose value is zero.
 */
package androidx.core;

public class DefaultFlags {
    public static final int DEFAULT_FLAGS = 0;
}
