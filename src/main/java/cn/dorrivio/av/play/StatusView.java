/*
 * Shows a message on a black panel that fills its layout, with setMessage changing the text. Touch
 * dispatch first stops the parent from intercepting a press, then lets the parent take the gesture
 * back once the finger moves past the system touch slop. Because the panel is clickable, taps are
 * consumed here rather than passed to views beneath it.
 */
package cn.dorrivio.av.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dorrivio.av.R;

public class StatusView extends LinearLayout {
    public TextView messageView;

    public float downX;
    public float downY;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mobile_worm, this);
        messageView = root.findViewById(R.id.message);
        setBackgroundResource(android.R.color.black);
        TextView statusBtn = root.findViewById(R.id.status_btn);
        // Being clickable makes the panel consume touches, so taps do not fall through to the
        // player underneath.
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Claims the gesture at press time, so the parent cannot steal it before movement
                // is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float offX = event.getX() - downX;
                float offY = event.getY() - downY;
                float xAbs = Math.abs(offX);
                float yAbs = Math.abs(offY);
                // For example, with a slop of 8px, a 10px horizontal move releases the gesture
                // back to the parent, while a 5px move in both axes keeps it.
                if (xAbs > ViewConfiguration.get(getContext()).getScaledTouchSlop() || yAbs > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Events always continue to the normal dispatch, so the return value follows the standard
        // LinearLayout handling.
        return super.dispatchTouchEvent(event);
    }

    public void setMessage(String msg) {
        if (messageView != null) {
            messageView.setText(msg);
        }
    }
}
