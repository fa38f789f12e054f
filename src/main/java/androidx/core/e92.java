package androidx.core;

/**
 * timesUs and positions are parallel arrays, so entry i pairs a time with a position. Both need
 * equal length and ascending order for the binary searches.
 */
public final class e92 implements fo1 {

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
    public ao1.w getSeekPoints(long timeUs) {
        int index = o82.binarySearchFloor(timesUs, timeUs, true, true);
        eo1 seekPoint = new eo1(timesUs[index], positions[index]);
        // Example: timesUs {0, 1000, 2000}. If the search gives index 1 for timeUs 1500, the pair
        // 1000/2000 is returned. For timeUs 2500 at index 2, only 2000 is returned.
        if (timesUs[index] < timeUs && index != timesUs.length - 1) {
            eo1 seekPoint2 = new eo1(timesUs[index + 1], positions[index + 1]);
            return new ao1.w(seekPoint, seekPoint2);
        } else {
            return new ao1.w(seekPoint);
        }
    }

    @Override
    public long getTimeUs(long position) {
        return timesUs[o82.binarySearchFloor(positions, position, true, true)];
    }

    @Override
    public long getStartTimeUs() {
        return startTimeUs;
    }
}
