/*
 * Static helpers for swapping DRM session references, mapping a small index, and shortcuts for
 * adding ints and concatenating strings.
 */
package androidx.core;

import androidx.annotation.Nullable;

public final class ValueUtils {
    public static int[] createIntArray() {
        return ByteUtils.values(3);
    }

    /**
     * Same reference, including both null, returns without touching either. Otherwise acquire(null)
     * runs on the new session before release(null) on the old one.
     */
    public static void swapDrmSessions(@Nullable com.google.android.exoplayer2.drm.DrmSession currentSession, @Nullable com.google.android.exoplayer2.drm.DrmSession newSession) {
        if (currentSession == newSession) {
            return;
        }
        if (newSession != null) {
            // Passing null to acquire and release means no event dispatcher is notified of either
            // call.
            newSession.acquire(null);
        }
        if (currentSession != null) {
            currentSession.release(null);
        }
    }

    /**
     * Maps 0 to 1, 1 to 2 and 2 to 3; every other value, negatives included, maps to 0.
     */
    public static int mapIndex(int index) {
        if (index == 0) {
            return 1;
        }
        if (index == 1) {
            return 2;
        }
        if (index != 2) {
            return 0;
        }
        return 3;
    }

    /**
     * Plain int addition that wraps on overflow; for example, Integer.MAX_VALUE, 1, 0, 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * String concatenation writes a null argument as the text "null".
     */
    public static String concatStrings3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatStrings4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Returns a new builder so callers can keep appending; append also writes null as "null".
     */
    public static StringBuilder concatToBuilder2(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatToBuilder(String a, String b) { return concatToBuilder2(a, b); }

    public static StringBuilder concatToBuilder5(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
