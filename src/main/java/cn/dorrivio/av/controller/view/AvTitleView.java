/*
 * Shows a top bar over a video player with a back button, a scrolling title, a battery icon and a
 * clock, and keeps it in step with a controller of type fk. The controller is stored by wwww, and
 * every state callback and the back button read it afterwards, so wwww has to run before any of
 * them. A battery receiver is registered while the view is attached to a window and unregistered
 * when it is detached. Visibility is set by several callbacks (wwwwwww, w, wwwwwwwww and ww), so
 * whichever runs last decides whether the bar is shown. ww also updates the bar's padding for
 * display cutouts.
 */
package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.PlayerUtils;
import androidx.core.am0;
import androidx.core.fk;

import cn.dorrivio.av.R;
import cn.dorrivio.av.widget.view.MarqueeTextView;

public class AvTitleView extends FrameLayout implements am0, View.OnClickListener {

    public Context context;
    public fk controller;
    public ImageView backButton;
    public MarqueeTextView titleView;
    public ImageView batteryIcon;
    public TextClock clockView;
    public RelativeLayout titleLayout;
    /**
     * Created once in initView and tied to the battery icon; the same instance is registered and
     * unregistered on each attach and detach.
     */
    public BatteryReceiver batteryReceiver;
    /**
     * Guards registration so that repeated attach or detach calls neither register twice nor
     * unregister a receiver that is not registered, which Android rejects with an
     * IllegalArgumentException.
     */
    public boolean receiverRegistered;

    public AvTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // The bar starts hidden and only appears after a callback makes it visible.
        setVisibility(GONE);
        int tv_video_title_top = R.layout.av_video_player_top;
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below resolve inside this bar.
        LayoutInflater.from(this.context).inflate(tv_video_title_top, this, true);
        titleLayout = findViewById(R.id.title_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        batteryIcon = findViewById(R.id.iv_battery);
        clockView = findViewById(R.id.tc_av_localtime);
        backButton.setOnClickListener(this);
        batteryReceiver = new BatteryReceiver(batteryIcon);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!receiverRegistered) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state arrives
            // soon after registering, without waiting for the next change.
            getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            getContext().unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * 电池广播接收者
     */
    public static class BatteryReceiver extends BroadcastReceiver {

        public ImageView icon;

        public BatteryReceiver(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) return;
            int current = extras.getInt(BatteryManager.EXTRA_LEVEL);
            int total = extras.getInt(BatteryManager.EXTRA_SCALE);
            // Converts the level to a percentage of the scale, for example level 45 on scale 50
            // gives 45 * 100 / 50 = 90.
            int percent = current * 100 / total;
            // The battery icon must already have a drawable; the percentage becomes that
            // drawable's level.
            icon.getDrawable().setLevel(percent);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    public void setTitle(String title) {
        // Posting defers the work to the title view's message queue, so it runs on the UI thread.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                    // A title longer than 10 characters, such as 11, resets the marquee so it
                    // starts at offset 0 after the first-scroll delay; scrollPending must be true
                    // or startMarquee returns at once. A title of 10 characters or fewer only
                    // replaces the text and leaves the marquee state unchanged.
                    if (title.length() > 10) {
                        // 标题过长时从头开始滚动显示
                        titleView.scrollOffset = 0;
                        titleView.scrollPending = true;
                        titleView.firstScroll = true;
                        titleView.startMarquee();
                    }
                } else {
                    titleView.setText("");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            // When controller.wwwww() is true, the back button forces portrait and calls
            // controller.w.w() instead of leaving. Otherwise it finishes the activity only if
            // PlayerUtils.isActivityLiving allows it.
            if (activity != null && controller.wwwww()) {
                // 全屏时返回键先退出全屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                controller.w.w();
            } else if (PlayerUtils.isActivityLiving(activity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void wwww(@NonNull fk controlWrapper) {
        this.controller = controlWrapper;
    }

    // 显示或隐藏标题栏
    @Override
    public void wwwwwww(boolean isVisible, Animation anim) {
        // Visibility changes, and the animation runs, only when the current state differs from the
        // requested one; a repeated call with the same flag does neither.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
        // While visible, the bar is brought in front of its siblings. The battery and clock show
        // when controller.wwwww() is true or the requested orientation is exactly
        // SCREEN_ORIENTATION_LANDSCAPE. For example, REVERSE_LANDSCAPE with wwwww() false hides
        // them.
        if (getVisibility() == View.VISIBLE) {
            bringToFront();
            Activity activity = PlayerUtils.scanForActivity(getContext());
            int requestedOrientation = activity != null ? activity.getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            boolean isLandscape = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

            if (!controller.wwwww() && !isLandscape) {
                //非全屏且非横屏时，不显示电池和系统时间
                batteryIcon.setVisibility(GONE);
                clockView.setVisibility(GONE);
            } else {
                batteryIcon.setVisibility(VISIBLE);
                clockView.setVisibility(VISIBLE);
            }
            titleView.setVisibility(VISIBLE);
        }
    }

    // 播放状态变化
    @Override
    public void w(int playState) {
        // Only the listed states hide the bar; any other state leaves its visibility as it is.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(GONE);
                break;
        }
    }

    // 锁定状态变化
    @Override
    public void wwwwwwwww(boolean isLocked) {
        // The lock flag alone decides visibility here, overriding what earlier callbacks set.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    // 播放器状态变化
    @Override
    public void ww(int playerState) {
        // State 1002 can only show the bar, and only when controller.ww() is true and
        // controller.wwww() is false; every other state hides it.
        switch (playerState) {
            case 1002://全屏
                if (controller.ww() && !controller.wwww()) {
                    setVisibility(VISIBLE);
                }
                break;
            default:
                setVisibility(GONE);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(context);
        if (activity == null) {
            return;
        }
        //适配刘海屏
        if (controller.www()) {
            int requestedOrientation = activity.getRequestedOrientation();
            int padding = controller.getCutoutHeight();
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleLayout.setPadding(PlayerUtils.dp2px(context, 12.0F), PlayerUtils.dp2px(context, 10.0F), PlayerUtils.dp2px(context, 12.0F), 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleLayout.setPadding(padding, 0, PlayerUtils.dp2px(context, 12.0F), 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleLayout.setPadding(0, 0, padding, 0);
            } else {
                titleLayout.setPadding(PlayerUtils.dp2px(context, 12.0F), PlayerUtils.dp2px(context, 10.0F), PlayerUtils.dp2px(context, 12.0F), 0);
            }
        }
    }

    // 播放进度变化
    @Override
    public void wwwwwwwwwww(int duration, int position) {

    }
}
