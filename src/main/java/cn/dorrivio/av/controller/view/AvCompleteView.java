/*
 * Overlay that stays hidden until the play-state callback w receives 5, then offers replay, share
 * and a stop-fullscreen button, all handled by one onClick. The fk given to wwww is kept in
 * controlWrapper and read without a null check by onClick, w and ww, so wwww must run before any
 * state change or click reaches the view. ww toggles the stop button on player states 1002 and
 * 1001 and, while controlWrapper.www() is true, sets its left margin from the activity's requested
 * orientation.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.PlayerUtils;
import androidx.core.am0;
import androidx.core.fk;
import androidx.core.gk;

import cn.dorrivio.av.R;

/**
 * 播放完成
 */
public class AvCompleteView extends FrameLayout implements am0, View.OnClickListener {

    public Context context;
    public fk controlWrapper;
    public FrameLayout completeContainer;
    public ImageView stopFullscreenView;
    public LinearLayout replayContainer, shareContainer;
    public ImageView playImage;
    public View shareLayout;
    /**
     * Optional; share clicks are dropped while it is null.
     */
    public gk controllerClickListener;

    /**
     * Every constructor ends in initView, so the child fields are bound however the view is
     * created.
     */
    public AvCompleteView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Matches the clicked view by identity against the children bound in initView; the replay row
     * and the play icon share one action.
     */
    @Override
    public void onClick(View v) {
        if (v == replayContainer || v == playImage) {
            controlWrapper.w.wwwwwwww(true);
            return;
        }
        if (v == shareContainer) {
            if (controllerClickListener != null) {
                controllerClickListener.w();
            }
            return;
        }
        // Acts only when controlWrapper.wwwww() is true and a non-finishing Activity is found;
        // portrait is requested before controlWrapper.w.w() is called.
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
        // Any state other than 5 hides the view; on 5 it is raised above its siblings, and the
        // stop button follows wwwww().
        switch (playState) {
            case 5:
                setVisibility(View.VISIBLE);
                stopFullscreenView.setVisibility(controlWrapper.wwwww() ? View.VISIBLE : View.GONE);
                bringToFront();
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void ww(int playerState) {
        // 1002 shows and 1001 hides the stop button; any other value leaves it as it is.
        if (playerState == 1002) {
            stopFullscreenView.setVisibility(View.VISIBLE);
        } else if (playerState == 1001) {
            stopFullscreenView.setVisibility(View.GONE);
        }
        Activity activity = PlayerUtils.scanForActivity(context);
        if (activity != null && controlWrapper.www()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            // The stop button's parent in the layout must be a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) stopFullscreenView.getLayoutParams();
            // Only landscape shifts the button right by the cutout height, e.g. a 90 px cutout
            // gives a left margin of 90; portrait and reverse landscape reset it to 0, and other
            // orientations keep the current margins.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp.setMargins(0, 0, 0, 0);
            }
        }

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
        // Inflating with this as root attaches the layout's children directly; the ids below must
        // exist in that layout or the setOnClickListener calls throw.
        View.inflate(this.context, R.layout.av_video_player_completed, this);
        completeContainer = this.findViewById(R.id.complete_container);
        stopFullscreenView = this.findViewById(R.id.iv_stop_fullscreen);
        replayContainer = this.findViewById(R.id.ll_replay);
        ImageView replayImageView = this.findViewById(R.id.iv_replay);
        shareContainer = this.findViewById(R.id.ll_share);
        ImageView shareImageView = this.findViewById(R.id.iv_share);
        playImage = this.findViewById(R.id.iv_play);
        shareLayout = this.findViewById(R.id.shareLayout);
        replayContainer.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        stopFullscreenView.setOnClickListener(this);
        playImage.setOnClickListener(this);
        // Clickable so touches on the overlay are consumed instead of reaching the views beneath
        // it.
        setClickable(true);

    }
}
