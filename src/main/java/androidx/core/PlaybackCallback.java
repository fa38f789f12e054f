package androidx.core;

/**
 * Receives prepare, segment data, track, timestamp and release events; only onData may throw.
 */
public interface PlaybackCallback {

    
    void onPrepare();

    
    void onData(ByteScanner segmentData) throws DownloadException2;

    
    void onRelease();

    void onTrackSelected(TrackGroupOutput trackGroup, TrackSelector.Parameters trackSelectionParameters);

    void onTimestamp(long timestamp, int duration);
}
