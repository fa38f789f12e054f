/*
 * Nested-scrolling parent callbacks that each take an extra int type, so scroll sequences of
 * different types stay apart; calls go start, accepted, pre-scroll and scroll, then stop.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollHandler extends androidx.core.view.NestedScrollingParent {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type);

    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type);

    void onStopNestedScroll(@NonNull View target, int type);

    /**
     * The parent writes the distances it used into consumed.
     */
    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type);
}
