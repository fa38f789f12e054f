package androidx.core;

public interface TimestampedProvider {
    PlaybackSample getCurrentSample();

    void setCurrentSample(PlaybackSample sample);

    /**
     * Duration in microseconds, as the Us suffix indicates.
     */
    long getDurationUs();
}
