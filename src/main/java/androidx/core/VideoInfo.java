/*
 * Holds per-segment download state for a playlist and derives the file names for the cached
 * segment, its init file and its local key. Names are built from index plus a cleaned last path
 * segment, so index must be unique within a playlist to keep files apart.
 */
package androidx.core;

import android.net.Uri;
import android.text.TextUtils;

/**
 * One segment of an m3u8 playlist. Ordered by name only.
 */
public class VideoInfo implements Comparable {
    public String cacheDir;
    public float duration;
    public boolean encrypted;
    public String keyUrl;
    public byte[] data;
    public boolean live;
    public String localPath;
    public long totalBytes;
    public String mimeType;
    public String name;
    public String referer;
    public boolean resumable;
    public boolean selected;
    public String url;
    public boolean downloaded;
    public boolean needsUpdate;
    public int index;
    public int retryCount;
    /** Set by PlaylistParser from #EXT-X-KEY (METHOD, IV) and #EXT-X-DISCONTINUITY. */
    public String keyMethod;
    public String iv;
    public boolean discontinuity;
    /** The key bytes, fetched before the segments are. */
    public byte[] keyData;
    public boolean keyRemote;
    /** An init segment (#EXT-X-MAP) and its byte range; PlaylistParser sets neither. */
    public boolean isInit;
    public String byteRange;
    public boolean failed;

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // Casting fails with ClassCastException for other types, and a null name on either side
        // throws NullPointerException; equal names compare as 0.
        VideoInfo videoInfo = (VideoInfo) obj;
        return this.name.compareTo(videoInfo.name);
    }

    /**
     * Only duration, index and name are printed; URLs and key data are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("duration=");
        sb.append(this.duration);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", name=");
        sb.append(this.name);
        return sb.toString();
    }

    public String getCacheName() {
        String path;
        String str = "";
        // Example: index 3 and url ending in Seg_01.ts lower-case the segment to seg_01.ts and
        // append its cleaned form to video_3; an empty url or path gives just video_3.
        if (!TextUtils.isEmpty(this.url) && !TextUtils.isEmpty(path = Uri.parse(this.url).getLastPathSegment())) {
            str = DownloadUtils.cleanName(path.toLowerCase());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("video_");
        sb.append(this.index);
        sb.append(str);
        return sb.toString();
    }

    public String getInitCacheName() {
        String path;
        String str = "";
        // Derived from keyUrl, not url, under the init_video_ prefix; an empty keyUrl gives
        // init_video_ plus the index alone.
        if (!TextUtils.isEmpty(this.keyUrl) && !TextUtils.isEmpty(path = Uri.parse(this.keyUrl).getLastPathSegment())) {
            str = DownloadUtils.cleanName(path.toLowerCase());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("init_video_");
        sb.append(this.index);
        sb.append(str);
        return sb.toString();
    }

    public String getLocalKeyName() {
        // Depends only on index, e.g. index 3 gives local_3.key.
        StringBuilder sb = new StringBuilder();
        sb.append("local_");
        sb.append(this.index);
        sb.append(".key");
        return sb.toString();
    }
}
