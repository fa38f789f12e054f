/*
 * Pairs each time in cueTimesUs with the cue at the same index and answers time lookups by binary
 * search, so the times must be in ascending order and cues must be at least as long as cueTimesUs.
 */
package androidx.core;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class CueTimeline implements TaskRepository {
    public final Cue[] cues;
    public final long[] cueTimesUs;

    public CueTimeline(Cue[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override // androidx.core.TaskRepository
    public int findIndex(long timeUs) {
        // Finds the first time strictly after timeUs; with times {0, 1000, 3000}, 1000 gives index
        // 2, while 3000 gives 3, which equals the length and becomes -1.
        int binarySearchFloor = Util.binarySearchCeil(this.cueTimesUs, timeUs, false, false);
        if (binarySearchFloor < this.cueTimesUs.length) {
            return binarySearchFloor;
        }
        return -1;
    }

    @Override // androidx.core.TaskRepository
    public long getTimeAt(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.cueTimesUs.length);
        return this.cueTimesUs[index];
    }

    @Override // androidx.core.TaskRepository
    public List<Cue> getItemsAt(long timeUs) {
        // Takes the last time at or before timeUs, so with the same times, 2000 picks the cue at
        // index 1; a time before the first entry gives -1, and a Cue.EMPTY at the index also
        // yields an empty list.
        int binarySearchCeil = Util.binarySearchFloor(this.cueTimesUs, timeUs, true, false);
        if (binarySearchCeil != -1) {
            Cue[] entries = this.cues;
            if (entries[binarySearchCeil] != Cue.EMPTY) {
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
