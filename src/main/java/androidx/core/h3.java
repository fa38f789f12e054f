/*
 * Immutable value holding a kk0 of wl.wwww.w entries and an optional string, returned by the w()
 * and ww() overrides. equals and hashCode cover both fields, so equal instances can be used as
 * interchangeable map keys.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class h3 extends wl.wwww {

    public final kk0<wl.wwww.w> w;

    @Nullable
    public final String ww;

    public h3(kk0 files, String orgId, h3$w marker) {
        this.w = files;
        this.ww = orgId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any wl.wwww, not only h3, and reads the other side through its accessors, so
        // equal contents match across implementations.
        if (obj instanceof wl.wwww) {
            wl.wwww payload = (wl.wwww) obj;
            if (w.equals(payload.w())) {
                String s = this.ww;
                // Null-safe comparison: two null strings count as equal.
                if (s == null ? payload.ww() == null : s.equals(payload.ww())) {
                    return true;
                }
            }   
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = w.hashCode() ^ 1000003;
        String s = this.ww;
        return (hashCode * 1000003) ^ (s == null ? 0 : s.hashCode());
    }

    @Override
    public String toString() {
        return "FilesPayload{files=" + this.w + ", orgId=" + this.ww + "}";
    }

    @Override
    @NonNull
    public kk0<wl.wwww.w> w() {
        return this.w;
    }

    @Override
    @Nullable
    public String ww() {
        return this.ww;
    }
}
