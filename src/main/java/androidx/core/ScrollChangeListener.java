/*
 * Scroll-change listener for a NestedScrollView. It ignores its constructor argument and every
 * scroll event, so registering it has no visible effect.
 */
package androidx.core;

import androidx.core.widget.NestedScrollView;

public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    public ScrollChangeListener(androidx.constraintlayout.motion.widget.ww owner) {
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
