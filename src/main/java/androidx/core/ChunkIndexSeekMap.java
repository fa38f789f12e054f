/*
 * Seek map over parallel arrays of chunk start times and byte offsets; both lookups binary-search
 * one array and read the same index in the other, so the two arrays must be sorted ascending and
 * have equal length.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/* 定义名为 ChunkIndexSeekMap 的最终类，它实现了 SeekMap2 接口 */
public final class ChunkIndexSeekMap implements SeekMap2 {

    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long firstTimeUs;

    public ChunkIndexSeekMap(long[] timesUs, long[] offsets, long durationUs, long firstTimeUs) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.firstTimeUs = firstTimeUs;
    }

    @Override
    public long getTimeUs(long position) {
        // Floor search: picks the last chunk starting at or before position, or index 0 when
        // position precedes every offset.
        return timesUs[Util.binarySearchFloor(offsets, position, true, true)];
    }

    @Override
    public long getDataEndPosition() {
        return firstTimeUs;
    }

    @Override
    public com.google.android.exoplayer2.extractor.SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        long[] times = timesUs;
        SeekPoint seekPoint = new SeekPoint(times[index], offsets[index]);
        // Example: times 0, 2000000, 4000000 and timeUs 3000000 give index 1 and points at 2000000
        // and 4000000; timeUs 2000000, any time before 0, or any time after 4000000 yields a
        // single point.
        if (times[index] >= timeUs || index == times.length - 1) {
            return new com.google.android.exoplayer2.extractor.SeekMap.SeekPoints(seekPoint);
        }
        int next = index + 1;
        return new com.google.android.exoplayer2.extractor.SeekMap.SeekPoints(seekPoint, new SeekPoint(times[next], offsets[next]));
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
