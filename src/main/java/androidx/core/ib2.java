package androidx.core;

import java.util.Map;

/**
 * Takes back a video cached in part before, as hb2 takes a new one: its playlist, read again
 * from the proxy playlist or the server, is written and served, and its cache task goes on with
 * the segments still missing.
 */
public class ib2 extends hb2 {
    public ib2(VideoProxyCacheManager manager, Object lock, String md5, Map<String, String> headers) {
        super(manager, lock, md5, headers);
    }
}
