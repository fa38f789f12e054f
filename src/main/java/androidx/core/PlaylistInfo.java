/*
 * Immutable holder for an optional name, a time in microseconds, and read-only views of cue and
 * track lists.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class PlaylistInfo {
    @Nullable
    public final String name;
    public final List<CueEntry> cues;
    public final List<TrackEntry> tracks;
    public final long timeUs;

    public PlaylistInfo(@Nullable String str, long preloadDurationUs, List<CueEntry> cues2, List<TrackEntry> list) {
        this.name = str;
        this.timeUs = preloadDurationUs;
        // unmodifiableList wraps the list without copying it, so later changes to the caller's
        // list still show through. A null list throws NullPointerException.
        this.cues = Collections.unmodifiableList(cues2);
        this.tracks = Collections.unmodifiableList(list);
    }

    public PlaylistInfo(@Nullable String str, long preloadDurationUs, List<CueEntry> cues2, List<TrackEntry> list, @Nullable AssetDescriptor descriptor) {
        this.name = str;
        this.timeUs = preloadDurationUs;
        this.cues = Collections.unmodifiableList(cues2);
        this.tracks = Collections.unmodifiableList(list);
    }
}
