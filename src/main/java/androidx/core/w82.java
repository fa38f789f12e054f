package androidx.core;

/**
 * The wall clock that the request limiter di1 reads.
 */
public class w82 {
    private static w82 instance;

    public static synchronized w82 getInstance() {
        if (instance == null) {
            instance = new w82();
        }
        return instance;
    }

    /** Current time in milliseconds. */
    public long w() {
        return System.currentTimeMillis();
    }
}
