/*
 * Callback that receives the whole current list of ListEntry items when it changes.
 */
package androidx.core;

import java.util.List;

public interface ListConsumer {
    void onItemsChanged(List<ListEntry> list);
}
