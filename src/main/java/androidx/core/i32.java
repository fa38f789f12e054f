package androidx.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.util.Util;

/**
 * Holds one entry and one track selection per renderer, plus optional extra information.
 */
public final class i32 {

    /**
     * The track selections, one per renderer.
     */
    public final com.google.android.exoplayer2.trackselection.ExoTrackSelection[] www;

    /**
     * Extra information passed along with the selections, may be null.
     */
    @Nullable
    public final Object wwww;

    /**
     * One entry per renderer; an entry may be null.
     */
    public final RendererConfiguration[] ww;

    /**
     * The number of renderers.
     */
    public final int w;

    /**
     * @param renderers       One entry per renderer.
     * @param trackSelections The track selections; the array is copied.
     * @param info            Extra information, may be null.
     */
    public i32(RendererConfiguration[] renderers, com.google.android.exoplayer2.trackselection.ExoTrackSelection[] trackSelections,
                              @Nullable Object info) {
        this.ww = renderers;
        // Only the selections array is cloned; the renderer array is kept as passed, so later
        // writes to it by the caller show through here.
        this.www = trackSelections.clone();
        this.wwww = info;
        this.w = renderers.length;
    }

    /**
     * Returns whether {@code other} holds equal entries at {@code rendererIndex}.
     *
     * @param other         The other result, may be null.
     * @param rendererIndex The renderer index to check.
     * @return Whether both the entry and the track selection at rendererIndex are equal.
     */
    public boolean w(@Nullable i32 other, int rendererIndex) {
        // A null result never matches, even where this one holds a null entry.
        if (other == null) {
            return false;
        }
        // Throws ArrayIndexOutOfBoundsException when rendererIndex is outside either array.
        return Util.areEqual(ww[rendererIndex], other.ww[rendererIndex])
                && Util.areEqual(www[rendererIndex], other.www[rendererIndex]);
    }

    public boolean ww(int rendererIndex) {
        return ww[rendererIndex] != null;
    }
}
