package androidx.core;

/**
 * One entry of a PlaylistInfo's tracks list; PlaylistInfo only holds the references.
 */
public final class TrackEntry {
}
