package androidx.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One lock object per cached video (by md5): the proxy waits on it for the video's playlist.
 */
public final class va2 {
    private static final va2 INSTANCE = new va2();
    private final Map<String, Object> locks = new ConcurrentHashMap<>();

    public static va2 w() {
        return INSTANCE;
    }

    public Object ww(String md5) {
        return locks.computeIfAbsent(md5, key -> new Object());
    }
}
