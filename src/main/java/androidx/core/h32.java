/*
 * Per-renderer configurations and track selections, kept in two arrays indexed by the same
 * renderer position; w caches the configuration count.
 */
package androidx.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.util.Util;

public final class h32 {

    @Nullable
    public final Object wwww;
    public final int w;
    public final RendererConfiguration[] ww;
    public final com.google.android.exoplayer2.trackselection.ExoTrackSelection[] www;

    public h32(RendererConfiguration[] configurations, com.google.android.exoplayer2.trackselection.ExoTrackSelection[] selections, @Nullable Object info) {
        this.ww = configurations;
        // The selection array is shallow-copied, so later writes to the caller's array leave this
        // one unchanged; configurations are kept by reference.
        this.www = selections.clone();
        this.wwww = info;
        this.w = configurations.length;
    }

    public boolean w(@Nullable h32 other, int i) {
        if (other == null) {
            return false;
        }
        // Index i must be valid in both objects' arrays, or an ArrayIndexOutOfBoundsException is
        // thrown.
        return Util.areEqual(this.ww[i], other.ww[i]) && Util.areEqual(this.www[i], other.www[i]);
    }

    public boolean ww(int i) {
        return this.ww[i] != null;
    }
}
