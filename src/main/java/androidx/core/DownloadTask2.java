/*
 * Tracks which byte ranges of a remote resource are already in the cache file and downloads the
 * gaps one range at a time. open and seekTo pick the next gap with findRange and hand it to
 * startWriting, which runs a DownloadRunnable on TaskExecutor. release stops that runnable, cuts
 * the current range to lastPosition and calls mergeRanges. mergeRanges folds that range into
 * ranges, mirrors the result into persistedSizes and ProgressState, and marks the state complete
 * once a single range spans 0 to totalSize. cachedEnd reports how far cached data reaches from a
 * position.
 */
package androidx.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DownloadTask2 extends BaseDownloadTask2 {
    public DownloadRunnable currentFile;
    public ByteRange currentRange;
    public long lastPosition;
    public String cachePath;
    /**
     * Downloaded ranges keyed by their start offset; a later range with the same start replaces
     * the earlier one.
     */
    public LinkedHashMap<Long, ByteRange> ranges;
    /**
     * Start-to-end form of ranges that ProgressState keeps; mergeRanges rewrites it under lock.
     */
    public LinkedHashMap<Long, Long> persistedSizes;
    public final Object lock = new Object();
    public ProgressCallback listener = new ProgressCallback() {
    };

    public DownloadTask2(ProgressState progressState, Map<String, String> map) {
        super(progressState, map);
        this.totalSize = progressState.totalSize;
        LinkedHashMap<Long, Long> linkedHashMap = progressState.persistedSizes;
        // Reuses ProgressState's own map when it has one, so the clear and putAll in mergeRanges
        // change that same object.
        this.persistedSizes = linkedHashMap == null ? new LinkedHashMap<>() : linkedHashMap;
        if (this.ranges == null) {
            this.ranges = new LinkedHashMap<>();
        }
        this.cachePath = progressState.cachePath;
        // With nothing persisted, the whole resource from 0 to totalSize is the pending range;
        // otherwise each saved start/end pair is rebuilt as a ByteRange.
        if (this.persistedSizes.size() == 0) {
            this.currentRange = new ByteRange(0L, this.totalSize);
            return;
        }
        for (Map.Entry<Long, Long> entry : this.persistedSizes.entrySet()) {
            long longValue = entry.getKey().longValue();
            long longValue2 = entry.getValue().longValue();
            this.ranges.put(Long.valueOf(longValue), new ByteRange(longValue, longValue2));
        }
    }

    /**
     * Returns the end of a range holding j, with both bounds inclusive. It checks the running
     * download's range first, then the stored ranges in insertion order, and returns 0 when j is
     * not covered. With the runnable on (100, 500), cachedEnd(200) gives 500.
     */
    @Override
    public long cachedEnd(long j) {
        DownloadRunnable downloadRunnable = this.currentFile;
        boolean z = false;
        if (downloadRunnable != null) {
            ByteRange byteRange = downloadRunnable.range;
            if (byteRange != null && byteRange.start <= j && j <= byteRange.end) {
                z = true;
            }
            if (z) {
                return byteRange != null ? byteRange.end : 0L;
            }
        }
        for (Map.Entry<Long, ByteRange> entry : this.ranges.entrySet()) {
            ByteRange value = entry.getValue();
            if (value != null && value.start <= j && j <= value.end) {
                return value.end;
            }
        }
        return 0L;
    }

    /**
     * Acts only on a running download: it clears the flag and drops currentFile. Unless the task
     * is complete, it then shrinks the current range to lastPosition, so only the bytes reached
     * are merged.
     */
    @Override
    public synchronized void release() {
        DownloadRunnable downloadRunnable = this.currentFile;
        if (downloadRunnable != null && downloadRunnable.running) {
            downloadRunnable.running = false;
            this.currentFile = null;
            if (!this.progressState.complete) {
                ByteRange byteRange = this.currentRange;
                if (byteRange != null) {
                    this.currentRange = new ByteRange(byteRange.start, this.lastPosition);
                    mergeRanges();
                }
            }
        }
    }

    /**
     * Keeps the running download when the task is complete, or when j lies in the current range's
     * [start, end) and lastPosition has already reached j. In every other case, including when
     * nothing is running, it restarts at the gap findRange gives for j.
     */
    @Override
    public void seekTo(long j) {
        DownloadRunnable downloadRunnable = this.currentFile;
        boolean restart = true;
        if (downloadRunnable != null && downloadRunnable.running) {
            if (!this.progressState.complete) {
                ByteRange byteRange = this.currentRange;
                if (byteRange != null && byteRange.start <= j && j < byteRange.end && this.lastPosition >= j) {
                    restart = false;
                }
            } else {
                restart = false;
            }
        }
        if (restart) {
            // release runs first so the partial range is merged before findRange reads ranges.
            release();
            startWriting(findRange(j));
        }
    }

    /**
     * A complete task goes straight to continueTask; otherwise the task id is posted through the
     * handler's messenger and downloading starts from the gap at position 0.
     */
    @Override
    public void open() {
        if (this.progressState.complete) {
            continueTask();
            return;
        }
        DownloadHandler handler = (DownloadHandler) this.handler;
        handler.messenger.handler.obtainMessage(3, handler.taskId).sendToTarget();
        startWriting(findRange(0L));
    }

    @Override
    public void setPriority(int i) {
    }

    @Override
    public void setRate(float f) {
    }

    // Returns the next range still missing, starting at the given position.
    public ByteRange findRange(long j) {
        if (this.ranges.size() == 0) {
            return new ByteRange(0L, this.totalSize);
        }
        // j2 becomes the end of a stored range holding j (inclusive ends, last match wins) and j3
        // the smallest start after j; they default to j and totalSize. With (0,100), (300,400) and
        // totalSize 1000: j=50 gives (100,300), j=150 gives (150,300), and j=350 gives (400,1000).
        long j2 = -1;
        long j3 = -1;
        for (Map.Entry<Long, ByteRange> entry : this.ranges.entrySet()) {
            ByteRange value = entry.getValue();
            long j4 = value.start;
            if (j < j4) {
                if (j3 == -1 || j4 < j3) {
                    j3 = j4;
                }
            } else if (j <= value.end) {
                j2 = value.end;
            }
        }
        if (j2 == -1) {
            j2 = j;
        }
        if (j3 == -1) {
            j3 = this.totalSize;
        }
        return new ByteRange(j2, j3);
    }

    public final void startWriting(ByteRange byteRange) {
        this.currentRange = byteRange;
        // currentFile is set before the runnable is queued, so release, seekTo and cachedEnd see
        // the new download at once.
        DownloadRunnable downloadRunnable = new DownloadRunnable(this.cachePath, this.url, byteRange, this.totalSize, this.cacheFile.getAbsolutePath(), this.listener);
        this.currentFile = downloadRunnable;
        TaskExecutor.execute(downloadRunnable);
    }

    // Merges the current range into the downloaded ranges and stores the result in the progress state.
    public final synchronized void mergeRanges() {
        if (this.ranges.size() > 0) {
            ByteRange byteRange = this.currentRange;
            long j = byteRange.start;
            long j2 = byteRange.end;
            // j3 and j4 are the merged start and end. For each bound, the first stored range whose
            // rangeStatus is 1 or 2 settles it: 1 keeps the current value, and 2 takes that
            // range's start or end. If no range settles a bound, the current one stands.
            long j3 = -1;
            long j4 = -1;
            for (Map.Entry<Long, ByteRange> entry : this.ranges.entrySet()) {
                ByteRange value = entry.getValue();
                long rangeStatus = RangeUtils.rangeStatus(value, j);
                long rangeStatus2 = RangeUtils.rangeStatus(value, j2);
                if (j3 == -1) {
                    if (rangeStatus == 1) {
                        j3 = j;
                    } else if (rangeStatus == 2) {
                        j3 = value.start;
                    }
                }
                if (j4 == -1) {
                    if (rangeStatus2 == 1) {
                        j4 = j2;
                    } else if (rangeStatus2 == 2) {
                        j4 = value.end;
                    }
                }
            }
            if (j3 == -1) {
                j3 = j;
            }
            if (j4 == -1) {
                j4 = j2;
            }
            ByteRange byteRange2 = new ByteRange(j3, j4);
            byteRange2.toString();
            // A stored range covered by the merged one is replaced by it. For mergeType 1 or 2
            // both are kept, in an order set by that result, and any other result adds nothing for
            // that range. Re-putting the merged key keeps its first position.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry<Long, ByteRange> entry2 : this.ranges.entrySet()) {
                ByteRange value2 = entry2.getValue();
                if (byteRange2.start <= value2.start && byteRange2.end >= value2.end) {
                    linkedHashMap.put(Long.valueOf(byteRange2.start), byteRange2);
                } else if (RangeUtils.mergeType(byteRange2, value2) == 1) {
                    linkedHashMap.put(Long.valueOf(byteRange2.start), byteRange2);
                    linkedHashMap.put(Long.valueOf(value2.start), value2);
                } else if (RangeUtils.mergeType(byteRange2, value2) == 2) {
                    linkedHashMap.put(Long.valueOf(value2.start), value2);
                    linkedHashMap.put(Long.valueOf(byteRange2.start), byteRange2);
                }
            }
            this.ranges.clear();
            this.ranges.putAll(linkedHashMap);
        } else {
            Objects.toString(this.currentRange);
            this.ranges.put(Long.valueOf(this.currentRange.start), this.currentRange);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<Long, ByteRange> entry3 : this.ranges.entrySet()) {
            ByteRange value3 = entry3.getValue();
            Objects.toString(value3);
            linkedHashMap2.put(Long.valueOf(value3.start), Long.valueOf(value3.end));
        }
        synchronized (this.lock) {
            this.persistedSizes.clear();
            this.persistedSizes.putAll(linkedHashMap2);
        }
        ProgressState progressState = this.progressState;
        progressState.persistedSizes = this.persistedSizes;
        // Completion needs exactly one range, keyed 0, that equals (0, totalSize). With totalSize
        // 1000, {0:(0,1000)} completes and {0:(0,999)} does not.
        if (this.ranges.size() == 1) {
            ByteRange byteRange4 = this.ranges.get(0L);
            Objects.toString(byteRange4);
            if (byteRange4 != null && byteRange4.equals(new ByteRange(0L, this.totalSize))) {
                progressState.complete = true;
            }
        }
        TaskExecutor.execute(new CacheTask(this, 2));
    }
}
