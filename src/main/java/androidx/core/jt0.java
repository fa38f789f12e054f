/*
 * Adds each message to the shared set held in ht0.w, skipping ones already present; ww ignores its
 * Throwable.
 */
package androidx.core;

import java.util.HashSet;
import java.util.Objects;

/**
 * Records each message only once.
 */
public class jt0 {
    public static gu0 w = new ht0();

    public static void w(String message) {
        // A null w throws NullPointerException here, and a w that is not an ht0 makes the cast
        // throw ClassCastException.
        Objects.requireNonNull((ht0) jt0.w);
        HashSet<String> hashSet = (HashSet<String>) ht0.w;
        if (hashSet.contains(message)) {
            return;
        }
        hashSet.add(message);
    }

    public static void ww(String message, Throwable th) {
        Objects.requireNonNull((ht0) jt0.w);
        HashSet<String> hashSet = (HashSet<String>) ht0.w;
        if (hashSet.contains(message)) {
            return;
        }
        hashSet.add(message);
    }
}
