package androidx.core;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Gives read and write access to a current PlaybackParameters sample and reports a duration as a
 * long.
 */
public interface TimestampedProvider {
    PlaybackParameters getCurrentSample();

    void setCurrentSample(PlaybackParameters sample);

    long getDurationUs();
}
