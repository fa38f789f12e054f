/*
 * Builds a gesture-driven video controller. Its setup method wwwwwwwwww creates the complete,
 * error, prepare, title, bottom, guide and gesture child views, hands each to w, and reads the
 * last saved play speed from the "app" preferences. The public setters forward title, loading
 * text, speed and click listeners to whichever child views exist, so before setup they do nothing.
 * Overridden callbacks keep the lock button's selection, visibility and margins in step with
 * player state, screen mode and orientation, and the progress callback restores the saved speed
 * once. Setup creates fresh views and never rereads controlClickListener, so
 * setControllerClickListener must run after setup for the listener to reach them.
 */
package cn.dorrivio.av.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.PlayerUtils;
import androidx.core.gk;
import androidx.core.h81;
import androidx.core.t4;
import androidx.core.u4;
import androidx.core.x4;

import cn.dorrivio.av.R;
import cn.dorrivio.av.controller.view.AvCompleteView;
import cn.dorrivio.av.controller.view.AvErrorView;
import cn.dorrivio.av.controller.view.AvGestureView;
import cn.dorrivio.av.controller.view.AvGuideView;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;
import cn.dorrivio.av.controller.view.AvPrepareView;
import cn.dorrivio.av.controller.view.AvTitleView;

import com.yc.video.controller.GestureVideoController;
import com.yc.video.tool.BaseToast;

public class AvNormalPlayController extends GestureVideoController implements View.OnClickListener {

    public AvCompleteView completeView;
    public AvErrorView errorView;
    public AvPrepareView prepareView;
    public ImageView thumb;
    public AvTitleView titleView;
    public AvNormalPlayBottomView bottomView;
    public ImageView lockButton;
    public AvGuideView guideView;
    /**
     * Read from the "last_play_speed" preference during setup. It is null when the key is absent,
     * which the empty check in the progress callback treats as nothing to restore.
     */
    public String lastPlaySpeed;
    public Context context;
    /**
     * Defaults to true. While false, the progress callback never restores lastPlaySpeed.
     */
    public boolean remindSpeed = true;
    // when set, the last saved play speed is no longer restored
    public boolean speedApplied;
    /**
     * Kept only as a reference. Child views receive it at the moment setControllerClickListener
     * runs, not when they are created later.
     */
    public gk controlClickListener;

    public AvGestureView gestureView;

    public AvNormalPlayController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.av_normal_player_standard;
    }

    public TextView getTvLiveWaitMessage() {
        return null;
    }

    @Override
    public void destroy() {

    }

    /**
     * Null until setup, since the thumb is taken from the prepare view created there.
     */
    public ImageView getThumb() {
        return thumb;
    }

    /**
     * Setup registers this listener only on the lock button, so any other id falls through with no
     * effect.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.lock) {
            w.wwwwwwwwwwwww();
        }
    }


    /**
     * Each child view is null-checked, so a call before setup stores the listener but forwards it
     * nowhere. The bottom view also gets a speed callback that sends the chosen speed string
     * through setSpeed back into that same view.
     */
    public void setControllerClickListener(gk controlClickListener) {
        this.controlClickListener = controlClickListener;
        if (bottomView != null) {
            bottomView.setControllerClickListener(controlClickListener);
            bottomView.setOnSpeedClickListener(new h81() {
                @Override
                public void w(String speed) {
                    setSpeed(speed);
                }
            });
        }
        if (completeView != null) {
            completeView.setControllerClickListener(controlClickListener);
        }
        if (errorView != null) {
            errorView.setControllerClickListener(controlClickListener);
        }
        if (gestureView != null) {
            gestureView.setControllerClickListener(controlClickListener);
        }
    }

    /**
     * Does nothing before setup because prepareView is still null. The same holds for setTitle and
     * setSpeed below.
     */
    public void setLoadingMessage(String msg) {
        if (prepareView != null) {
            prepareView.setLoadingMessage(msg);
        }
    }

    public void setRemindSpeed(boolean remindSpeed) {
        this.remindSpeed = remindSpeed;
    }

    /**
     * Only updates the bottom view. Nothing here writes the value back to lastPlaySpeed or to the
     * preferences.
     */
    public void setSpeed(String speed) {
        if (bottomView != null) {
            bottomView.setSpeed(speed);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }


    @Override
    public void wwwwwwwwww(Context con) {
        super.wwwwwwwwww(con);
        this.context = con;
        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);
        setEnableOrientation(true);
        setCanChangePosition(true);
        setEnableInNormal(true);
        setGestureEnabled(true);
        wwwwwwwwwwwwwwwww();
        completeView = new AvCompleteView(context);
        completeView.setVisibility(GONE);
        w(completeView);
        errorView = new AvErrorView(context);
        errorView.setVisibility(GONE);
        w(errorView);
        prepareView = new AvPrepareView(context);
        thumb = prepareView.getThumb();
        prepareView.setOnClickListener(new x4(prepareView));
        w(prepareView);
        titleView = new AvTitleView(context);
        titleView.setVisibility(VISIBLE);
        w(titleView);
        // A bottom view assigned before setup is reused as is. progressVisible is set only on a
        // freshly created one.
        if (bottomView == null) {
            bottomView = new AvNormalPlayBottomView(context);
            bottomView.progressVisible = true;
        }
        wwwwwwwwwwwwwwwwww(bottomView);
        w(bottomView);
        setCanChangePosition(true);
        guideView = new AvGuideView(context);
        guideView.setVisibility(GONE);
        w(guideView);
        // The preference is read only at setup, so a speed saved afterwards is not seen until
        // setup runs again.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        lastPlaySpeed = sp.getString("last_play_speed", null);
        gestureView = new AvGestureView(context);
        gestureView.setOnSpeedChangeListener(new t4(this));
        gestureView.setOnLongPressListener(new u4(this));
        w(gestureView);
    }

    @Override
    public boolean wwwwwwwwwwww() {
        if (wwwwwwwwwwwwwww) {
            show();
            BaseToast.ww(context.getResources().getString(R.string.lock_tip));
            return true;
        }
        if (w.wwwww()) {
            return wwwwwwwwwwwwwwwwwwww();
        } else {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            if (PlayerUtils.isActivityLiving(activity)) {
                activity.finish();
            }
        }
        return false;
    }

    @Override
    public void wwwwwwwwwwwww(boolean isLocked) {
        if (isLocked) {
            lockButton.setSelected(true);
            BaseToast.ww(context.getResources().getString(R.string.locked));
        } else {
            lockButton.setSelected(false);
            BaseToast.ww(context.getResources().getString(R.string.unlocked));
        }
    }

    @Override
    public void wwwwwwwwwwwwww(int playerState) {
        super.wwwwwwwwwwwwww(playerState);
        switch (playerState) {
            case 0:
                lockButton.setSelected(false);
                break;
            case 5:
                lockButton.setVisibility(GONE);
                lockButton.setSelected(false);
                break;
        }
    }

    @Override
    public void wwwwwwwwwwwwwww(int screenMode) {
        super.wwwwwwwwwwwwwww(screenMode);
        switch (screenMode) {
            case 1001:
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                lockButton.setVisibility(GONE);
                break;
            case 1002:
                if (wwwwwwwwwwwwww) {
                    lockButton.setVisibility(VISIBLE);
                } else {
                    lockButton.setVisibility(GONE);
                }
                break;
        }
        // Margins are recomputed only when wwwwwwwwwwwww is non-null and www() is true. Otherwise
        // the lock keeps its previous margins.
        if (wwwwwwwwwwwww != null && www()) {
            int orientation = wwwwwwwwwwwww.getRequestedOrientation();
            // Despite its name, dp12 holds PlayerUtils.dp2px(context, 24). Landscape pads both sides by this
            // plus the cutout height: with 72 and 90 that is 162 per side. Reverse landscape gets
            // no cutout padding. Other orientations keep the margins they had.
            int dp12 = PlayerUtils.dp2px(getContext(), 24.0F);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // The cast assumes the lock button's layout params are FrameLayout params. Any
                // other type throws ClassCastException here.
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lblp.setMargins(dp12, 0, dp12, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lblp.setMargins(dp12 + cutoutHeight, 0, dp12 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lblp.setMargins(dp12, 0, dp12, 0);
            }
        }
    }

    @Override
    public void wwwwwwwwwwwwwwww(boolean isVisible, Animation anim) {
        if (w.wwwww()) {
            if (isVisible) {
                if (lockButton.getVisibility() == GONE) {
                    lockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockButton.startAnimation(anim);
                    }
                }
            } else {
                lockButton.setVisibility(GONE);
                if (anim != null) {
                    lockButton.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void wwwwwwwwwwwwwwwwwww(int duration, int position) {
        // Restores the saved speed only once nothing has marked it applied, then marks it applied.
        // The comparison is by text, so a saved "1.5" is set when String.valueOf of the current
        // speed gives anything else.
        if (remindSpeed && !speedApplied && !TextUtils.isEmpty(lastPlaySpeed)) {
            speedApplied = true;
            // speedApplied is already set before this check, so a matching speed still counts as
            // restored and no later call retries.
            if (!lastPlaySpeed.equals(String.valueOf(w.getSpeed()))) {
                setSpeed(lastPlaySpeed);
            }
        }
    }

    /**
     * Stores the flag on the prepare view, then toggles its loading text only when that view has
     * one. Before setup, nothing happens.
     */
    public void setLoadingVisible(boolean visible) {
        if (null != prepareView) {
            prepareView.loadingVisible = visible;
            TextView loadingView = prepareView.loadingView;
            if (loadingView != null) {
                if (visible) {
                    loadingView.setVisibility(VISIBLE);
                } else {
                    loadingView.setVisibility(GONE);
                }
            }
        }
    }
}
