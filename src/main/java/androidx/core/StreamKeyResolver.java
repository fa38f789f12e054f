/*
 * Turns a list of ExoPlayer StreamKey selections into a result of type T.
 */
package androidx.core;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface StreamKeyResolver<T> {
    T resolve(List<StreamKey> streamKeys);
}
