package androidx.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A media playlist as the local proxy read it: its lines in order, each segment line standing as
 * its Segment, other lines as text with their URIs made absolute.
 */
public final class vu0 {
    public final List<Object> lines = new ArrayList<>();
    public final List<Segment> segments = new ArrayList<>();
    /** Key and IV of segments that carry none of their own, when the proxy decrypts. */
    public byte[] buffer;
    public String path;
    /** No #EXT-X-ENDLIST: a live stream, which the proxy does not cache. */
    public boolean live = true;

    public void add(Segment segment) {
        segment.index = segments.size();
        segments.add(segment);
        lines.add(segment);
    }

    public static final class Segment {
        public final String url;
        public int index;
        public int retryCount;
        public byte[] key;
        public String iv;
        public long size;

        public Segment(String url) {
            this.url = url;
        }

        /** The segment's file name in the cache. */
        public String getName() {
            return index + ".ts";
        }
    }
}
