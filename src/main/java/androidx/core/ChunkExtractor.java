package androidx.core;

/**
 * Marks the per-chunk extractor holders of HLS segments (TrackKey). No member is called on it.
 */
public interface ChunkExtractor {
}
