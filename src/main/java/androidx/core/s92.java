package androidx.core;

import java.io.Serializable;

/**
 * What the local proxy keeps about one video, in video.info in its cache dir.
 */
public class s92 implements Serializable {
    private static final long serialVersionUID = 1L;
    /** The video's URL. */
    public final String w;
    /** 0 not known yet, 1 an M3U8 being cached, 2 not an M3U8, 3 an M3U8 cached whole. */
    public int wwwwwwwwwwwww;
    /** The md5 of the URL, the cache dir's name. */
    public String wwwwwwwwwwwwwwwww;
    /** The cache dir. */
    public String wwwwwwwwwwwwwwwwww;
    public int segmentCount;
    /** Every segment is in the cache dir. */
    public boolean completed;

    public s92(String url) {
        this.w = url;
    }
}
