package androidx.core;

import java.util.List;

/**
 * Store of HistoryItem entries addressed by position; getRange takes start and end positions.
 */
public interface SegmentStore {
    void add(HistoryItem item);

    HistoryItem get(int pos);

    List<HistoryItem> getRange(int startPos, int endPos);

    void remove(int positions);

}
