package androidx.core;

/**
 * The picture setting that a SubtitleCue holds and merges; SubtitleCue only stores and copies the
 * reference.
 */
public final class CueBitmap {
}
