/*
 * Callback pair reporting the lists of text items that were added or removed.
 */
package androidx.core;

import androidx.annotation.NonNull;

import java.util.List;

public interface ButtonListener {
    void onItemsAdded(@NonNull List<String> text);

    void onItemsRemoved(@NonNull List<String> text);
}
