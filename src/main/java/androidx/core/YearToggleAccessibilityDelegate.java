/*
 * Sets the accessibility hint of a calendar's year/day toggle. While the calendar's
 * wwwwwwwwwwwwwwwwwwwwww view is visible, the hint offers switching to year selection; otherwise
 * it offers day selection.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;

public class YearToggleAccessibilityDelegate
        extends AccessibilityDelegateBase {

    public final com.google.android.material.datepicker.ww calendar;

    public YearToggleAccessibilityDelegate(com.google.android.material.datepicker.ww materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull NodeInfoWrapper info) {
        // The wrapped delegate fills the node first, so the hint set afterwards is not overwritten
        // by it.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.setHintText((calendar.wwwwwwwwwwwwwwwwwwwwww.getVisibility() == View.VISIBLE)
                    ? calendar.getString(com.google.android.material.R.string.mtrl_picker_toggle_to_year_selection)
                    : calendar.getString(com.google.android.material.R.string.mtrl_picker_toggle_to_day_selection));
    }
}
