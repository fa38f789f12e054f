package androidx.core;

/**
 * Adds a frame count and a time value to SourceInfo's contract.
 */
public interface TimedSource extends SourceInfo {
    int getFrameCount();

    long getTimeUs();
}
