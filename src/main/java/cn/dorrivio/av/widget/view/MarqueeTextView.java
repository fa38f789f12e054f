/*
 * Shows one line of text and scrolls it horizontally with a linear Scroller instead of TextView's
 * built-in marquee. startMarquee measures the text, picks a distance and a duration from
 * scrollOffset, and starts the scroller, optionally after scrollFirstDelay. computeScroll runs on
 * each redraw and notices when a pass has finished: mode 101 resets to the start and stops, while
 * any other mode restarts from the right edge. Callers set scrollOffset, scrollPending and
 * firstScroll before calling startMarquee.
 */
package cn.dorrivio.av.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import cn.dorrivio.av.R;

public class MarqueeTextView extends AppCompatTextView {

    // Default values (overrideable in XML)
    public int rndDuration; // Scroll duration

    public int scrollMode; // Scrolling mode: continuous or single
    public int scrollFirstDelay; // Delay before the first scroll

    // Internal variables
    public Scroller scroller; // Scroller for continuous scrolling
    public int scrollOffset = 0; // Scroll offset for continuous scrolling
    public boolean scrollPending = true; // True while no scroll is running
    public boolean firstScroll = true; // First scroll flag for continuous scroll mode delay

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load scroller parametes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        // Attributes missing from XML fall back to 10000 ms per full pass, mode 100 and a 1000 ms
        // first delay.
        rndDuration = ta.getInt(R.styleable.MarqueeTextView_scroll_interval, 10000);
        scrollMode = ta.getInt(R.styleable.MarqueeTextView_scroll_mode, 100);
        scrollFirstDelay = ta.getInt(R.styleable.MarqueeTextView_scroll_first_delay, 1000);
        ta.recycle();

        // Set single line - required for scroller to work
        setSingleLine();
        // A single line with no ellipsis keeps the full text on one unclipped line that the
        // scroller can move.
        setEllipsize(null);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // Marquee scrolling mode
        if (scroller.isFinished() && !scrollPending) {
            if (scrollMode == 101) {
                if (scroller != null) {
                    scrollPending = true;
                    // A zero-length, zero-duration scroll jumps back to offset 0; scrollPending
                    // stays true, so nothing moves again until startMarquee is called.
                    scroller.startScroll(0, 0, 0, 0, 0);
                }
            } else {
                scrollPending = true;
                // A negative offset of one view width starts the next pass with the text just off
                // the right edge.
                scrollOffset = getWidth() * -1;
                firstScroll = false;
                startMarquee();
            }
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setRndDuration(int duration) {
        rndDuration = duration;
    }

    public void setScrollFirstDelay(int delay) {
        scrollFirstDelay = delay;
    }

    public void setScrollMode(int mode) {
        scrollMode = mode;
    }

    /**
     * Method that starts continuous scroll mode
     */
    public void startMarquee() {
        // If already started - leave
        if (scrollPending == false) {
            return;
        }

        // Call TextView method to force scrolling
        setHorizontallyScrolling(true);

        // Create scroller
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            // TextView's own computeScroll reads this scroller and scrolls the text to its current
            // position.
            setScroller(scroller);
        }

        // Calculate text parameters
        TextPaint tp = getPaint();
        Rect rect = new Rect();
        String strTxt = getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        // The distance reduces to the text width minus scrollOffset, so the speed stays constant.
        // For example, with 600px of text in a 400px view, offset 0 gives 600px over 10000 * 600 /
        // 1000 = 6000 ms. A loop pass from offset -400 gives 1000px over 10000 ms.
        int scrollingLen = rect.width() + getWidth();
        final int distance = scrollingLen - (getWidth() + scrollOffset);
        final int duration = Double.valueOf(
                rndDuration * distance * 1.00000 / (scrollingLen)
        ).intValue();
        if (firstScroll) {
            // Distance and duration are fixed now, but scrollOffset is read when the delayed
            // runnable runs.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroller.startScroll(scrollOffset, 0, distance, 0, duration);
                    invalidate();
                    // Until this point scrollPending stays true, so computeScroll does not treat
                    // the delay period as a finished pass.
                    scrollPending = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, distance, 0, duration);
            invalidate();
            scrollPending = false;
        }
    }
}
