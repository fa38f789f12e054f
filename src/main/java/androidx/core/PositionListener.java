package androidx.core;

/**
 * Adds one position callback on top of the generic observable contract.
 */
public interface PositionListener extends Observable<TimedBuffer, EventType, ExtrasType> {

    void onPositionChanged(long positionMs);

}
