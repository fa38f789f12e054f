/*
 * Maps time to byte position using two parallel arrays, timesUs and positions, where each index
 * pairs a time with an offset.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class e92 implements SeekMap2 {

    public final long startTimeUs;
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    public e92(
            long[] timesUs,
            long[] positions,
            long startTimeUs,
            long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Floor search that clamps to bounds. With timesUs {0, 1000, 2000}, a time of 1500 gives
        // index 1, and a time below 0 gives index 0.
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], positions[index]);
        // Continuing the example: 1500 yields the pair (1000, 2000). An exact hit, or a time past
        // 2000, yields a single point.
        if (timesUs[index] < timeUs && index != timesUs.length - 1) {
            SeekPoint seekPoint2 = new SeekPoint(timesUs[index + 1], positions[index + 1]);
            return new SeekMap.SeekPoints(seekPoint, seekPoint2);
        } else {
            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    @Override
    public long getTimeUs(long position) {
        // Reverse lookup: takes the floor index among positions and returns the time stored at
        // that same index.
        return timesUs[Util.binarySearchFloor(positions, position, true, true)];
    }

    @Override
    public long getDataEndPosition() {
        return startTimeUs;
    }
}
