package androidx.core;

import java.util.List;

public interface TaskRepository {
    int size();
    /**
     * Index arguments are positions from 0 to size() - 1.
     */
    long getTimeAt(int index);
    List<TimedItem> getItemsAt(long time);
    int findIndex(long time);
}
