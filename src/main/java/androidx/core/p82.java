package androidx.core;

/**
 * A static that kind 0 of BookmarksTask reads and drops (its class is defined nowhere in the
 * project); see y1.
 */
public final class p82 {
    public static Object w;
}
