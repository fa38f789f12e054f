package com.yc.video.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.PlayerUtils;
import androidx.core.am0;
import androidx.core.fk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the YCVideoPlayer library's BaseVideoController (no registry serves it): the
 * overlay a VideoPlayer holds. It keeps its views (am0) informed of the player's states, screen
 * modes and progress, shows and hides them (hiding again 4 s after showing), and locks them.
 */
public abstract class BaseVideoController extends FrameLayout {
    /** Set when a player takes this controller. */
    public fk w;
    public Activity wwwwwwwwwwwww;
    /** The controls are showing. */
    public boolean wwwwwwwwwwwwww;
    /** The controls are locked. */
    public boolean wwwwwwwwwwwwwww;
    public final List<am0> components = new ArrayList<>();
    private boolean progressRunning;
    private final Runnable fadeOut = this::hide;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (progressRunning && w != null) {
                int duration = (int) w.w.getDuration();
                int position = (int) w.w.getCurrentPosition();
                for (am0 component : components) {
                    component.wwwwwwwwwww(duration, position);
                }
                wwwwwwwwwwwwwwwwwww(duration, position);
                postDelayed(this, 1000);
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        wwwwwwwwww(context);
    }

    public abstract int getLayoutId();

    /** Inflates the layout; subclasses add their views here. */
    public void wwwwwwwwww(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        wwwwwwwwwwwww = PlayerUtils.scanForActivity(context);
    }

    public void destroy() {
    }

    public void setEnableOrientation(boolean enable) {
    }

    /** Adds a view to the controller. */
    public void w(am0 component) {
        components.add(component);
        if (w != null) {
            component.wwww(w);
        }
        View view = component.getView();
        if (view.getParent() == null) {
            addView(view, 0);
        }
    }

    /** Removes every view added with w. */
    public void wwwwwwwwwwwwwwwww() {
        for (am0 component : components) {
            removeView(component.getView());
        }
        components.clear();
    }

    public void wwwwwwwwwwwwwwwwww(am0 component) {
        removeView(component.getView());
        components.remove(component);
    }

    public void setMediaPlayer(fk wrapper) {
        w = wrapper;
        for (am0 component : components) {
            component.wwww(wrapper);
        }
    }

    public void show() {
        if (!wwwwwwwwwwwwww) {
            wwwwwwwwwwwwww = true;
            visibilityChanged(true, newAlpha(0f, 1f));
        }
        wwwwwwwww();
    }

    public void hide() {
        wwwwww();
        if (wwwwwwwwwwwwww) {
            wwwwwwwwwwwwww = false;
            visibilityChanged(false, newAlpha(1f, 0f));
        }
    }

    private void visibilityChanged(boolean visible, Animation anim) {
        if (!wwwwwwwwwwwwwww) {
            for (am0 component : components) {
                component.wwwwwww(visible, anim);
            }
        }
        wwwwwwwwwwwwwwww(visible, anim);
    }

    private static Animation newAlpha(float from, float to) {
        Animation anim = new AlphaAnimation(from, to);
        anim.setDuration(300);
        return anim;
    }

    /** Stops the pending hide. */
    public void wwwwww() {
        removeCallbacks(fadeOut);
    }

    /** Hides the controls in 4 s. */
    public void wwwwwwwww() {
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, 4000);
    }

    /** Reports the progress every second. */
    public void wwwwwww() {
        if (!progressRunning) {
            progressRunning = true;
            post(progress);
        }
    }

    public void wwwwwwwwwww() {
        progressRunning = false;
        removeCallbacks(progress);
    }

    /** Whether the screen has a cutout. */
    public boolean www() {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    public int getCutoutHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Back pressed while the player is in full screen; true when handled. */
    public boolean wwwwwwwwwwww() {
        return false;
    }

    public void setLocked(boolean locked) {
        wwwwwwwwwwwwwww = locked;
        for (am0 component : components) {
            component.wwwwwwwww(locked);
        }
        wwwwwwwwwwwww(locked);
    }

    public void wwwwwwwwwwwww(boolean isLocked) {
    }

    public void setPlayState(int playState) {
        wwwwwwwwwwwwww(playState);
    }

    public void setPlayerState(int playerState) {
        wwwwwwwwwwwwwww(playerState);
    }

    /** Tells the views the play state; idle, completion and errors end the progress and the lock. */
    public void wwwwwwwwwwwwww(int playState) {
        for (am0 component : components) {
            component.w(playState);
        }
        if (playState == 0 || playState == 5 || playState == -1) {
            wwwwwwwwwww();
            wwwwwwwwwwwwwww = false;
            wwwwwwwwwwwwww = false;
            wwwwww();
        }
    }

    public void wwwwwwwwwwwwwww(int playerState) {
        for (am0 component : components) {
            component.ww(playerState);
        }
    }

    public void wwwwwwwwwwwwwwww(boolean isVisible, Animation anim) {
    }

    public void wwwwwwwwwwwwwwwwwww(int duration, int position) {
    }

    /** Leaves full screen in portrait; false when there is no living activity. */
    public boolean wwwwwwwwwwwwwwwwwwww() {
        if (!PlayerUtils.isActivityLiving(wwwwwwwwwwwww)) {
            return false;
        }
        wwwwwwwwwwwww.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        w.w.w();
        return true;
    }
}
