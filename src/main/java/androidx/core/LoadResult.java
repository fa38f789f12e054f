package androidx.core;

/**
 * What one load reported, handed to ListLoadCallback2 together with the list.
 */
public interface LoadResult {
}
