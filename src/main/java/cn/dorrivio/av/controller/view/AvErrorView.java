/*
 * Error overlay that stays hidden until play state -1, -2 or -3 arrives in w, each setting its own
 * message, and is hidden again by states 0 and 9. Its buttons retry through controlWrapper,
 * forward change-source and try-fix to the optional gk listener, or leave fullscreen, all through
 * one onClick. While a finger is down it keeps the parent from intercepting touches until the
 * gesture moves past the touch slop. controlWrapper comes from wwww and is used unchecked, so wwww
 * must be called first.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.PlayerUtils;
import androidx.core.am0;
import androidx.core.fk;
import androidx.core.gk;

import cn.dorrivio.av.R;

/**
 * 播放器错误
 */
public class AvErrorView extends LinearLayout implements am0, View.OnClickListener {

    public Context context;
    public TextView messageText;
    public TextView changeSourceText;
    public TextView retryText;
    public TextView tryFixText;
    public ImageView stopFullscreenView;
    public fk controlWrapper;
    public gk controllerClickListener;

    public AvErrorView(Context context) {
        super(context);
        initView(context);
    }

    public AvErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Position of the last ACTION_DOWN, the reference point for measuring later movement.
     */
    public float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Claims the gesture at touch-down so the parent cannot intercept it while the finger
            // rests on the overlay.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // 请求父层不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                float dx = Math.abs(x - downX);
                float dy = Math.abs(y - downY);
                // 移动超过一个touch-slop的距离，就判定为滑动，其它交给父层处理，
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Past the slop on either axis the parent may intercept again, e.g. with an 8 px
                // slop a 5 px drift keeps the claim but a 10 px swipe releases it; the claim is
                // not taken back before the next ACTION_DOWN.
                if (dx > touchSlop || dy > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // The super call runs for every event, so child buttons still receive touches whatever the
        // parent was told.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // Retry calls wwwwwwww with false, where AvCompleteView's replay passes true.
        if (v == retryText) {
            setVisibility(GONE);
            controlWrapper.w.wwwwwwww(false);
            return;
        }

        // Change-source and try-fix hide the overlay even when no listener is set, so the click
        // then only dismisses it.
        if (v == changeSourceText) {
            setVisibility(GONE);
            if (controllerClickListener != null) {
                controllerClickListener.www();
            }
            return;
        }
        if (v == tryFixText) {
            setVisibility(GONE);
            if (controllerClickListener != null) {
                controllerClickListener.wwww();
            }
            return;
        }
        // Same guard as in AvCompleteView: needs wwwww() true and a non-finishing Activity, and
        // requests portrait before controlWrapper.w.w().
        if (v == stopFullscreenView) {
            if (controlWrapper.wwwww()) {
                Activity activity = PlayerUtils.scanForActivity(context);
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controlWrapper.w.w();
                }
            }
        }
    }


    public void setControllerClickListener(gk controllerClickListener) {
        this.controllerClickListener = controllerClickListener;
    }

    @Override
    public void wwwwwww(boolean isVisible, Animation anim) {
    }

    @Override
    public void w(int playState) {
        // States -1, -2 and -3 each raise the overlay and pick their own message; 0 and 9 hide it;
        // any other state, such as 5, leaves the visibility as it was.
        if (playState == -1) {
            bringToFront();
            setVisibility(View.VISIBLE);
            stopFullscreenView.setVisibility(controlWrapper.wwwww() ? View.VISIBLE : View.GONE);
            messageText.setText("视频播放异常");
        }
        if (playState == -2) {
            bringToFront();
            setVisibility(View.VISIBLE);
            stopFullscreenView.setVisibility(controlWrapper.wwwww() ? View.VISIBLE : View.GONE);
            messageText.setText("无网络，请检查网络设置");
        }
        if (playState == -3) {
            bringToFront();
            setVisibility(View.VISIBLE);
            stopFullscreenView.setVisibility(controlWrapper.wwwww() ? View.VISIBLE : View.GONE);
            messageText.setText("视频加载错误");
        } else if (playState == 0) {
            setVisibility(View.GONE);
        } else if (playState == 9) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void ww(int playerState) {

    }

    @Override
    public void wwwwwwwwwww(int duration, int position) {

    }

    @Override
    public void wwwwwwwww(boolean isLocked) {

    }

    @Override
    public void wwww(@NonNull fk controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    public final void initView(Context context) {
        this.context = context;
        setVisibility(GONE);
        // attachToRoot true adds the layout's children to this view; the four clickable ids must
        // exist in it.
        LayoutInflater.from(getContext()).inflate(R.layout.av_video_player_error, this, true);
        messageText = findViewById(R.id.tv_message);
        retryText = findViewById(R.id.tv_retry);
        stopFullscreenView = findViewById(R.id.iv_stop_fullscreen);
        changeSourceText = findViewById(R.id.tv_error_change_source);
        tryFixText = findViewById(R.id.tv_error_try_fix);
        retryText.setOnClickListener(this);
        stopFullscreenView.setOnClickListener(this);
        changeSourceText.setOnClickListener(this);
        tryFixText.setOnClickListener(this);
        // Clickable so taps on the overlay background are consumed rather than passed to the views
        // beneath.
        setClickable(true);
    }
}
