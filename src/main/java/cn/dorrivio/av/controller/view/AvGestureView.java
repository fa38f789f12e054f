/*
 * Feedback overlay for touch gestures: a center panel shows a percentage with a brightness or
 * volume icon, or a seek target, and a separate layout with a frame animation marks a long-press
 * speed-up to 3f. Gesture callbacks run as start, updates and end: wwwwwwwwwwww shows the panel,
 * wwwwwwww, wwwwwwwwww and www fill it, wwwww starts the speed-up, and wwwwww fades the panel,
 * restores speed and hands a pending seek to the gk listener. originalSpeed, speedChanging and
 * seekPosition carry state between these calls. The view is visible only for play states outside
 * 0, 8, 1, 2, -1, 5 and 9.
 */
package cn.dorrivio.av.controller.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.PlayerUtils;
import androidx.core.fk;
import androidx.core.g81;
import androidx.core.gk;
import androidx.core.li0;
import androidx.core.s71;
import androidx.core.t4;
import androidx.core.u4;

import cn.dorrivio.av.R;

/**
 * 手势操作view
 * 长按控制倍速
 */
public class AvGestureView extends FrameLayout implements li0 {

    public Context context;
    public fk controlWrapper;

    public LinearLayout centerContainer;
    public ImageView iconView;
    public TextView percentText;
    public ProgressBar percentProgress;

    public ImageView quickView;
    public ViewGroup longSpeedLayout;
    public AnimationDrawable quickAnimation;
    /**
     * Speed read at long-press start; it stays 0 until the first long press, and a 0 here skips
     * restoration.
     */
    public float originalSpeed;
    /**
     * True from a long-press start until the end that restores speed, so the restore runs once per
     * long press.
     */
    public boolean speedChanging;
    public g81 speedChangeListener;
    public s71 longPressListener;
    public gk controllerClickListener;
    /**
     * Seek target waiting to be applied at gesture end; -1 means none is pending.
     */
    public long seekPosition = -1;

    public AvGestureView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setControllerClickListener(gk controllerClickListener) {
        this.controllerClickListener = controllerClickListener;
    }

    public void setOnLongPressListener(s71 longPressListener) {
        this.longPressListener = longPressListener;
    }

    public void setOnSpeedChangeListener(g81 speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    @Override
    public void wwwwwww(boolean isVisible, Animation anim) {
    }

    @Override
    public void w(int playState) {
        // Listed states hide the overlay; every other value shows it.
        switch (playState) {
            case 0:
            case 8:
            case 1:
            case 2:
            case -1:
            case 5:
            case 9:
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
                break;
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
        View.inflate(this.context, R.layout.av_video_player_gesture, this);
        centerContainer = this.findViewById(R.id.ll_center_container);
        iconView = this.findViewById(R.id.iv_icon);
        percentText = this.findViewById(R.id.tv_percent);
        percentProgress = this.findViewById(R.id.pro_percent);
        longSpeedLayout = this.findViewById(R.id.long_speed);
        quickView = this.findViewById(R.id.iv_quick);
    }

    /**
     * The percent goes as given into text and bar, e.g. 45 gives "45%" and progress 45; the bar
     * clamps values outside its range, the text does not.
     */
    @Override
    public void wwwwwwww(int percent) {
        percentProgress.setVisibility(VISIBLE);
        iconView.setImageResource(R.drawable.ic_palyer_brightness);
        percentText.setText(percent + "%");
        percentProgress.setProgress(percent);
    }

    @Override
    public void wwwwwwwwww(int percent) {
        percentProgress.setVisibility(VISIBLE);
        // 0 or below picks the muted icon, any positive value the volume-up icon.
        if (percent <= 0) {
            iconView.setImageResource(R.drawable.ic_player_volume_off);
        } else {
            iconView.setImageResource(R.drawable.ic_player_volume_up);
        }
        percentText.setText(percent + "%");
        percentProgress.setProgress(percent);
    }

    @Override
    public void www(int newPosition, int currentPosition, int duration) {
        percentProgress.setVisibility(GONE);
        // Equal positions count as rewind; the target is shown against the total via
        // PlayerUtils.formatTime and kept until the gesture ends.
        if (newPosition > currentPosition) {
            iconView.setImageResource(R.drawable.ic_player_fast_forward);
        } else {
            iconView.setImageResource(R.drawable.ic_player_fast_rewind);
        }
        percentText.setText(String.format("%s/%s", PlayerUtils.formatTime(newPosition), PlayerUtils.formatTime(duration)));
        seekPosition = newPosition;
    }

    @Override
    public void wwwwwwwwwwww() {
        // Hides the wrapper's wwwwwwwwwwwww while the panel is up.
        controlWrapper.wwwwwwwwwwwww.hide();
        // Cancelling first, then setting visibility and alpha, keeps a fade left from the previous
        // gesture from dimming or hiding the panel once it is shown again.
        centerContainer.animate().cancel();
        centerContainer.setVisibility(VISIBLE);
        centerContainer.setAlpha(1f);
    }

    @Override
    public void wwwww() {
        // Saved before the speed is forced to 3f so wwwwww can put it back.
        originalSpeed = controlWrapper.getSpeed();
        // The listener must be a u4, since it is cast to set a flag on its w; wwwwww clears the
        // same flag.
        if (longPressListener != null) {
            ((u4) longPressListener).w.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true;
        }
        speedChanging = true;
        controlWrapper.w.setSpeed(3f);
        longSpeedLayout.setVisibility(VISIBLE);
        // The quick icon's drawable must be an AnimationDrawable or this cast throws; it is kept
        // so wwwwww can stop it.
        quickAnimation = (AnimationDrawable) quickView.getDrawable();
        quickAnimation.start();
        // The speed listener must be a t4; it receives the text "3.0" to match the 3f set above.
        if (speedChangeListener != null) {
            ((t4) speedChangeListener).w.setSpeed("3.0");
        }
    }

    @Override
    public void wwwwww() {
        // Fades the panel over 300 ms and only sets it GONE when the fade ends, so it stays
        // visible while fading.
        centerContainer.animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        centerContainer.setVisibility(GONE);
                    }
                }).start();
        longSpeedLayout.setVisibility(GONE);
        // Restores only after a long press that saved a nonzero speed; e.g. a saved 1.25f is set
        // back on controlWrapper.w and sent to the listener as "1.25".
        if (originalSpeed != 0f && speedChanging) {
            speedChanging = false;
            controlWrapper.w.setSpeed(originalSpeed);
            if (speedChangeListener != null) {
                ((t4) speedChangeListener).w.setSpeed("" + originalSpeed);
            }
            if (quickAnimation != null) {
                quickAnimation.stop();
            }
        }
        // A pending seek is handed over and cleared only when a listener is set; without one
        // seekPosition stays and is offered again at the next gesture end.
        if (seekPosition > -1 && controllerClickListener != null) {
            controllerClickListener.ww(seekPosition);
            seekPosition = -1;
        }
        // Clears the flag set on the u4 at long-press start, whether or not a long press happened
        // in this gesture.
        if (longPressListener != null) {
            ((u4) longPressListener).w.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
        }
    }
}
