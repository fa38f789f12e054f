/*
 * Named media track holding a buffer, path, duration, segment list and a state and retry counter.
 */
package androidx.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaTrack {

    public byte[] buffer;
    public String path;
    public float duration;
    public String name;
    public List<SegmentInfo> segments;
    public int state = 0;
    public int maxRetries = 3;

    public MediaTrack(String name) {
        this.name = name;
        this.segments = new ArrayList<>();
    }

    /**
     * Identity is the name alone, so tracks with equal names but different segments compare equal,
     * and two null names are also equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MediaTrack) {
            MediaTrack other = (MediaTrack) obj;
            return TextUtils.equals(name, other.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }
}
