package androidx.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One lock object per cached video (by md5): the proxy waits on it for the video's playlist.
 */
public final class VideoLockManager {
    private static final VideoLockManager INSTANCE = new VideoLockManager();
    private final Map<String, Object> locks = new ConcurrentHashMap<>();

    public static VideoLockManager getInstance() {
        return INSTANCE;
    }

    public Object getLock(String md5) {
        return locks.computeIfAbsent(md5, key -> new Object());
    }
}
