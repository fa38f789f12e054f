package com.yc.video.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.am0;
import androidx.core.fk;

/**
 * Stand-in for the YCVideoPlayer library's CustomOncePlayView (no registry serves it): a
 * controller view that remembers the last play state (wwwwwwwwwwwwwwwww) for its start button.
 */
public class CustomOncePlayView extends FrameLayout implements am0 {
    public final Context w;
    public int wwwwwwwwwwwwwwwww;
    public fk wwwwwwwwwwwwwwwwww;

    public CustomOncePlayView(Context context) {
        super(context);
        w = context;
    }

    @Override
    public void wwww(fk controlWrapper) {
        wwwwwwwwwwwwwwwwww = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void wwwwwww(boolean isVisible, Animation anim) {
    }

    @Override
    public void w(int playState) {
        wwwwwwwwwwwwwwwww = playState;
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
}
