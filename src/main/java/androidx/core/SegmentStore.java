package androidx.core;

import java.util.List;

/**
 * The watch history of jinri.db (table HistoryBean), addressed by film id; selectPage takes a page
 * size and an offset. HistoryBeanDao is Room's implementation.
 */
public interface SegmentStore {
    void insertOrReplace(HistoryItem item);

    HistoryItem getById(int id);

    List<HistoryItem> selectPage(int limit, int offset);

    void deleteById(int id);

}
