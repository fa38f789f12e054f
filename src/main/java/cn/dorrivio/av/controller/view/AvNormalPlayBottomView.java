/*
 * Drives the bottom control strip of a video player: a full bar with play button, time labels,
 * seek bar and a tools row (speed, scale, next, fullscreen), plus a thin progress bar shown in its
 * place when the full bar is hidden. The owner passes in a controlWrapper through wwww; after
 * that, callbacks w, ww, wwwwwww, wwwwwwwww and wwwwwwwwwww switch visibility, button selection,
 * padding and progress. Clicks and seek-bar drags go back out to controlWrapper and to the gk and
 * h81 listeners. The controlsShown flag is shared between the drag handlers and the progress
 * callback so that playback updates do not move the thumb while the user drags it.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.PlayerUtils;
import androidx.core.am0;
import androidx.core.fk;
import androidx.core.gk;
import androidx.core.h81;
import androidx.core.us1;
import androidx.core.za2;

import cn.dorrivio.av.R;

public class AvNormalPlayBottomView extends FrameLayout implements am0, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set only by wwww; state callbacks, clicks and drag handlers dereference it without a null
     * check, so wwww must run before any of them.
     */
    public fk controlWrapper;
    public LinearLayout bottomContainer;
    public ImageView playButton;
    public TextView currentTimeView;
    public SeekBar seekBar;
    public TextView totalTimeView;
    public ProgressBar bottomProgress;
    public ViewGroup toolsLayout;
    public TextView speedView;
    public TextView scaleView;
    public ImageView nextButton;
    public ImageView fullscreenButton;
    public gk playbackListener;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, wwwwwwwwwww returns early
     * and leaves both bars and the time labels untouched.
     */
    public boolean controlsShown;
    public h81 speedListener;
    public Context mContext;

    public AvNormalPlayBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvNormalPlayBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvNormalPlayBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Read once by initView during inflation; it must return a layout that contains every view id
     * that initView looks up.
     */
    public int getLayoutId() {
        return R.layout.av_video_player_normal_bottom;
    }

    public final void initView(Context context) {
        mContext = context;
        // Hidden from the start; the view only becomes visible when w receives state 3.
        setVisibility(GONE);
        // Inflating with attachToRoot true makes the returned root this FrameLayout, so the
        // lookups below search this view's own children.
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = root.findViewById(R.id.ll_bottom_container);
        playButton = root.findViewById(R.id.iv_play);
        currentTimeView = root.findViewById(R.id.tv_curr_time);
        seekBar = root.findViewById(R.id.seekBar);
        totalTimeView = root.findViewById(R.id.tv_total_time);
        bottomProgress = root.findViewById(R.id.pb_bottom_progress);
        toolsLayout = root.findViewById(R.id.bottom_tools_layout);
        speedView = root.findViewById(R.id.tv_speed);
        scaleView = root.findViewById(R.id.tv_av_scale);
        nextButton = root.findViewById(R.id.iv_av_next);
        fullscreenButton = root.findViewById(R.id.iv_fullscreen);


        seekBar.setOnSeekBarChangeListener(this);
        playButton.setOnClickListener(this);
        speedView.setOnClickListener(this);
        scaleView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);

    }

    /**
     * Stores the wrapper that all later callbacks and user actions delegate to.
     */
    @Override
    public void wwww(@NonNull fk controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    public interface BottomViewListener {

    }

    /**
     * When false, the thin bottom progress bar is never shown by w or wwwwwww, and in state 3 the
     * full container is hidden as well.
     */
    public boolean progressVisible = true;

    public void setListener(BottomViewListener listener) {
    }

    /**
     * Maps each play state number to a visibility and selection change; numbers not listed in the
     * switch leave the view unchanged.
     */
    @Override
    public void w(int playState) {
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
            case 9:
                setVisibility(GONE);
                break;
            // Selects the play button, then shows either the full container or the thin bar
            // depending on controlWrapper.ww(), never both.
            case 3:
                playButton.setSelected(true);
                if (progressVisible) {
                    if (controlWrapper.ww()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);

                // Runs only after the whole view has been made visible.
                controlWrapper.wwwwwwwwwwwww.wwwwwww();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            // Selection is taken from the wrapper's isPlaying() instead of being forced on or off.
            case 6:
            case 7:
                playButton.setSelected(controlWrapper.isPlaying());
                break;
            // States 0 and 5 hide the view and zero both primary and secondary progress on both
            // bars, so the next run starts from an empty bar.
            case 0:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 5:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
        }
    }

    /**
     * States 1001 and 1002 set the fullscreen button's selection and the tools row; after the
     * switch, padding is updated for any state number.
     */
    @Override
    public void ww(int playerState) {
        switch (playerState) {
            case 1001:
                fullscreenButton.setSelected(false);
                toolsLayout.setVisibility(GONE);
                break;
            case 1002:
                fullscreenButton.setSelected(true);
                toolsLayout.setVisibility(VISIBLE);
                break;
        }
        // Padding changes only when an Activity is found from the context and controlWrapper.www()
        // is true; otherwise the current padding stays.
        Activity activity = PlayerUtils.scanForActivity(mContext);
        if (activity != null && controlWrapper.www()) {
            int orientation = activity.getRequestedOrientation();
            // Despite its name this holds a cutout height in pixels, used as side padding so the
            // bars clear the cutout.
            int tempOrientation = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(tempOrientation, 0, 0, 0);
                bottomProgress.setPadding(tempOrientation, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, tempOrientation, 0);
                bottomProgress.setPadding(0, 0, tempOrientation, 0);
            }
        }
    }

    /**
     * A true argument shows the full container and hides the thin bar; false hides the container
     * and fades the thin bar in over 300 ms. The same animation, when given, runs in both
     * branches.
     */
    @Override
    public void wwwwwww(boolean isLocked, Animation anim) {
        if (isLocked) {
            bringToFront();
            bottomContainer.setVisibility(VISIBLE);

            if (anim != null) {
                bottomContainer.startAnimation(anim);

            }
            // Only touched when progressVisible is true, so a hidden thin bar stays hidden.
            if (progressVisible) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);

            }
            if (progressVisible) {
                bottomProgress.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                bottomProgress.startAnimation(alphaAnimation);

            }
        }
        fullSrceenTool();
    }

    /**
     * Shows the tools row when controlWrapper.wwwww() is true or the requested orientation is
     * landscape; does nothing while this view is not visible.
     */
    private void fullSrceenTool() {
        if (getVisibility() == View.VISIBLE) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            // With no Activity the orientation counts as unspecified, so only
            // controlWrapper.wwwww() can show the tools row.
            int orientation = activity != null ? activity.getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            boolean isLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if (controlWrapper.wwwww() || isLandscape) {
                toolsLayout.setVisibility(VISIBLE);

            } else {

                toolsLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Passes the inverse of isPlaying, so a paused player shows the full container and a playing
     * one shows the thin bar.
     */
    @Override
    public void wwwwwwwww(boolean isPlaying) {
        wwwwwww(!isPlaying, null);
    }

    /**
     * Ignores updates while the user is dragging the seek bar.
     */
    @Override
    public void wwwwwwwwwww(int duration, int currentPosition) {
        if (controlsShown) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales the position into the seek bar's range, e.g. position 30000 of duration
                // 120000 with a max of 1000 gives 250; the thin bar gets the same value.
                int pos = (int) (currentPosition * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                // A zero or negative duration disables dragging, but the buffered amount and time
                // labels below are still updated.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // For example 96 percent fills both bars to their max, while 40 sets 40 as the
            // secondary progress.
            if (percent >= 95) {
                // treat nearly complete buffering as full
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent);
                bottomProgress.setSecondaryProgress(percent);
            }
        }
        if (totalTimeView != null) totalTimeView.setText(PlayerUtils.formatTime(duration));

        if (currentTimeView != null) currentTimeView.setText(PlayerUtils.formatTime(currentPosition));
        new za2.ww().w();
        controlWrapper.getSpeed();
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            controlWrapper.wwwwwwwwwwwwww();

        } else if (v == fullscreenButton) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            controlWrapper.wwwwwwwwwwww(activity);

        } else if (v == scaleView) {
            // Cycles through scaleTypes with wrap-around: from index 5 the next click gives 6 % 6
            // = 0, and the first click after construction selects index 1, labelled 16:9.
            scaleIndex++;
            scaleIndex %= scaleTypes.length;
            controlWrapper.w.setScreenScaleType(scaleTypes[scaleIndex]);
            // Labels depend on the type value, not its index; a value outside 0 to 5 would leave
            // the previous label shown.
            switch (scaleTypes[scaleIndex]) {
                case 0:
                    scaleView.setText(R.string.video_default);
                    break;
                case 4:
                    scaleView.setText(R.string.original_size);
                    break;
                case 2:
                    scaleView.setText("4:3");
                    break;
                case 1:
                    scaleView.setText("16:9");
                    break;
                case 3:
                    scaleView.setText(R.string.fill);
                    break;
                case 5:
                    scaleView.setText(R.string.center_cut);
                    break;
            }

        } else if (v == speedView) {
            // Passes the current speed as a string and the listener set through
            // setOnSpeedClickListener, which may still be null here.
            new us1(mContext, "" + controlWrapper.getSpeed(), speedListener).show();


        } else if (v == nextButton) {
            // Does nothing unless setControllerClickListener has supplied a listener.
            if (playbackListener != null) {
                playbackListener.next();
            }

        }
    }

    /**
     * Position in scaleTypes of the current scale type; it starts at 0, which matches the first
     * entry.
     */
    public int scaleIndex = 0;
    public int[] scaleTypes = new int[]{0, 1, 2, 3, 4, 5};

    /**
     * Only updates the current-time label while the user drags; the actual seek waits for
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        long duration = controlWrapper.getDuration();
        // Maps progress back to a time, e.g. progress 250 of a max of 1000 over duration 120000
        // gives 30000; the product is computed in long so large durations do not overflow.
        long newPosition = (duration * progress) / bottomProgress.getMax();
        if (currentTimeView != null) {
            currentTimeView.setText(PlayerUtils.formatTime(newPosition));
        }
    }

    /**
     * Sets controlsShown before the two wrapper calls so that any progress callback in between is
     * ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controlsShown = true;
        controlWrapper.wwwwwwwwwwwww.wwwwwwwwwww();
        controlWrapper.wwwwwwwwwwwww.wwwwww();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Uses the same mapping as onProgressChanged, so the position shown while dragging is the
        // one sought to.
        long newPosition = (duration * seekBar.getProgress()) / bottomProgress.getMax();
        // The listener is told the new position before the player seeks.
        if (playbackListener != null) {
            playbackListener.ww(newPosition);
        }
        controlWrapper.w.seekTo((int) newPosition);
        // Clearing the flag after the seek lets wwwwwwwwwww update the bars again.
        controlsShown = false;
        controlWrapper.wwwwwwwwwwwww.wwwwwww();
        controlWrapper.wwwwwwwwwwwww.wwwwwwwww();

    }

    public void setControllerClickListener(gk controllerClickListener) {
        this.playbackListener = controllerClickListener;
    }

    /**
     * Matches the lowercased string against fixed values, sets that rate on controlWrapper.w and
     * shows its label; any other input, such as "2" rather than "2.0", falls back to 1x.
     */
    public void setSpeed(String speed) {
        speed = speed.toLowerCase();
        switch (speed) {
            case "0.75":
                controlWrapper.w.setSpeed(0.75f);
                setTvSpeed(getResources().getString(R.string.av_speed_0_75));
                break;
            case "1.25":
                controlWrapper.w.setSpeed(1.25f);
                setTvSpeed(getResources().getString(R.string.av_speed_1_25));
                break;
            case "1.5":
                controlWrapper.w.setSpeed(1.5f);
                setTvSpeed(getResources().getString(R.string.av_speed_1_5));
                break;
            case "1.75":
                controlWrapper.w.setSpeed(1.75f);
                setTvSpeed(getResources().getString(R.string.av_speed_1_75));
                break;
            case "2.0":
                controlWrapper.w.setSpeed(2.0f);
                setTvSpeed(getResources().getString(R.string.av_speed_2_0));
                break;
            case "3.0":
                controlWrapper.w.setSpeed(3.0f);
                setTvSpeed(getResources().getString(R.string.av_speed_3_0));
                break;
            case "4.0":
                controlWrapper.w.setSpeed(4.0f);
                setTvSpeed(getResources().getString(R.string.av_speed_4_0));
                break;
            default:
                controlWrapper.w.setSpeed(1f);
                setTvSpeed(getResources().getString(R.string.av_speed_1_0));
                break;
        }
    }

    public void setOnSpeedClickListener(h81 speedClickListener) {
        this.speedListener = speedClickListener;
    }

    /**
     * Safe to call before initView has found the label, since it skips a null view.
     */
    public void setTvSpeed(String speed) {
        if (speedView != null) {
            speedView.setText(speed);
        }
    }

}
