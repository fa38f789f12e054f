/*
 * Mutable record for one media segment: its url, key data, size, duration, retry count and
 * selection and finished flags. Segments sort by url, while hashing stays identity-based. Local
 * file names are derived from the index plus the lowercased, encoded last path segment.
 */
package androidx.core;

import android.net.Uri;
import android.text.TextUtils;

public class SegmentInfo implements Comparable {


    public String url;
    public String mimeType;
    public String codecs;
    public String description;
    public int index;
    public long fileSize;

    public String title;
    public float duration;
    public byte[] payload;
    public int bitrate;
    public boolean finished;
    public boolean selected;
    public boolean encrypted;
    public String keyId;
    public String keyUrl;
    public int retryCount;
    public String keyIv;

    @Override
    public int compareTo(Object o) {
        SegmentInfo segmentInfo = (SegmentInfo) o;
        // Throws NullPointerException when either url is null, and ClassCastException for an
        // argument that is not a SegmentInfo.
        return this.url.compareTo(segmentInfo.url);
    }

    @Override
    public int hashCode() {
        // Identity hash, the same as Object's, so two segments with equal urls still hash
        // differently.
        return super.hashCode();
    }

    public String getInitSegmentFileName() {
        StringBuilder fileName = ByteUtils.newBuilder("init_seg_");
        String urlEncName = "";
        // The init segment name takes its path from keyId, not url; with an empty keyId, or one
        // with no last path segment, only the prefix and index remain.
        if (!TextUtils.isEmpty(keyId)) {
            Uri url = Uri.parse(keyId);
            String urlFileName = url.getLastPathSegment();
            if (!TextUtils.isEmpty(urlFileName))
                urlEncName = IoUtils.encodeFileName(urlFileName.toLowerCase());
        }
        return ByteUtils.appendIntAndString(fileName, index, urlEncName);
    }

    public String getSegmentFileName() {
        String urlEncName = "";
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String urlFileName = uri.getLastPathSegment();
            // The name is lowercased before encoding, so urls that differ only in case give the
            // same file name.
            if (!TextUtils.isEmpty(urlFileName))
                urlEncName = IoUtils.encodeFileName(urlFileName.toLowerCase());
        }
        return ByteUtils.appendIntAndString(new StringBuilder(), index, urlEncName);
    }

}
