/*
 * Callback receiving a loaded list together with its LoadResult.
 */
package androidx.core;

import java.util.List;

public interface ListLoadCallback2 {
    void onListLoaded(List list, LoadResult loadResult);
}
