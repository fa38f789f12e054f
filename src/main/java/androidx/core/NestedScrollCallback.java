/*
 * Extends NestedScrollHandler with a nested-scroll callback; the consumed array reports how much
 * of the leftover scroll the receiver used.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollCallback extends NestedScrollHandler {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, @NonNull int[] consumed);
}
