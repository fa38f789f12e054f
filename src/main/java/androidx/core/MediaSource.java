package androidx.core;

/**
 * A source that SharedRegistry exports.
 */
public interface MediaSource {
}
