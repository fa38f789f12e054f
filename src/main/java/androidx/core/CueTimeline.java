package androidx.core;

import java.util.Collections;
import java.util.List;

/**
 * cues[i] belongs to cueTimesUs[i]. The times must be sorted ascending for the binary searches to
 * work.
 */
public final class CueTimeline implements TaskRepository {
    public final CueEntry[] cues;
    public final long[] cueTimesUs;

    public CueTimeline(CueEntry[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override // androidx.core.TaskRepository
    public int findIndex(long timeUs) {
        int binarySearchFloor = ArraySearch.binarySearchFloor(this.cueTimesUs, timeUs, false, false);
        // A result past the end of the array means no index exists, reported as -1.
        if (binarySearchFloor < this.cueTimesUs.length) {
            return binarySearchFloor;
        }
        return -1;
    }

    @Override // androidx.core.TaskRepository
    public long getTimeAt(int index) {
        FileCacheEncoder.checkArgument(index >= 0);
        FileCacheEncoder.checkArgument(index < this.cueTimesUs.length);
        return this.cueTimesUs[index];
    }

    @Override // androidx.core.TaskRepository
    public List<CueEntry> getItemsAt(long timeUs) {
        // A search result of -1, or a slot holding CueEntry.EMPTY, both give an empty list.
        int binarySearchCeil = ArraySearch.binarySearchCeil(this.cueTimesUs, timeUs, true, false);
        if (binarySearchCeil != -1) {
            CueEntry[] entries = this.cues;
            if (entries[binarySearchCeil] != CueEntry.EMPTY) {
                return Collections.singletonList(entries[binarySearchCeil]);
            }
        }
        return Collections.emptyList();
    }

    @Override // androidx.core.TaskRepository
    public int size() {
        return this.cueTimesUs.length;
    }
}
