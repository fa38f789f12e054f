/*
 * Click handler that takes the position one before the one the calendar reports and, when it is
 * not negative, passes the adapter's item there to the calendar.
 */
package androidx.core;

import android.view.View;

import com.google.android.material.datepicker.ww;
import com.google.android.material.datepicker.wwwwwwww;

public class PreviousMonthClickListener implements View.OnClickListener
{
    public final wwwwwwww adapter;

    public final ww calendar;

    public PreviousMonthClickListener(ww calendar, wwwwwwww adapter)
    {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        final int previousPosition = calendar.ww()
                                             .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() - 1;
        // At position 0 the result is -1, so the click does nothing.
        if (previousPosition >= 0)
        {
            calendar.wwww(adapter.w(previousPosition));
        }
    }
}
