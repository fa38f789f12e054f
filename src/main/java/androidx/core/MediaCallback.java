package androidx.core;

public interface MediaCallback {
    void onClose();

    /**
     * Implementations may reject data by throwing the checked StreamDataException.
     */
    void onData(ParsableBuffer data) throws StreamDataException;

    void onOpen();

    void onSampleEnd(long timeUs, int flags);

    void onSourceReady(OutputProvider output, TrackIdAllocator.TrackInfo trackInfo);
}
