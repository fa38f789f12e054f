/*
 * A FlexboxLayout that caps rows by trimming the computed flex lines instead of using the base
 * class's own line limit. The constructor moves the XML maxLine value into maxLines and sets the
 * base limit to -1, and getMaxLine keeps reporting -1.
 */
package com.velratix.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexBoxLayoutMaxLines extends FlexboxLayout {

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The field initializer runs after super() returns, so any maxLine set during super
        // construction must be copied again here; setMaxLine is overridden and only stores the
        // value.
        setMaxLine(super.getMaxLine());//Keep the initial value
        super.setMaxLine(-1);
    }

    public int maxLines = -1;

    @Override
    @Deprecated
    public int getMaxLine() {
        return -1;
    }

    @Override
    public void setMaxLine(int maxLine) {
        maxLines = maxLine;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();

        final int rowCount = flexLines.size();
        // With maxLines 2 and 5 computed rows, rows 2 to 4 are removed from the list the base
        // class returned, leaving 2; 0 or -1 leaves all rows.
        if (maxLines > 0 && rowCount > maxLines) {
            flexLines.subList(maxLines, rowCount).clear();
        }

        return flexLines;
    }
}
