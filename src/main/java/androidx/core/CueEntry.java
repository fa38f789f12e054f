package androidx.core;

/**
 * One entry of a PlaylistInfo's cues list; PlaylistInfo only holds the references.
 */
public final class CueEntry {
}
