/*
 * A LinearLayoutManager whose smoothScrollToPosition moves the target item to the middle of the
 * list instead of just into view, using the nested CenterSmoothScroller.
 */
package com.velratix.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scrolls so the target view ends up centred in the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Returns the box centre minus the view centre and ignores snapPreference. A box from
            // 0 to 1000 and a view from 800 to 900 give 500 - 850 = -350, the shift that puts the
            // view's centre at 500.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // Each call builds its own scroller from the RecyclerView's context; the state argument is
        // not used.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(
                recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
