/*
 * Inflates the guide layout into itself and hides itself on any tap. It implements the player's
 * control-view interface but leaves every callback empty, so play states, progress and locking
 * never show or hide it.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.am0;
import androidx.core.fk;

import cn.dorrivio.av.R;

/**
 * 手势引导: tells the gestures over the player; a tap closes it.
 */
public class AvGuideView extends FrameLayout implements am0 {

    public AvGuideView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.av_video_player_guide, this);
        // GONE frees its space, and nothing in this class makes the view visible again.
        setOnClickListener(v -> setVisibility(GONE));
    }

    @Override
    public void wwww(@NonNull fk controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void w(int playState) {
    }

    @Override
    public void ww(int playerState) {
    }

    @Override
    public void wwwwwww(boolean isVisible, Animation anim) {
    }

    @Override
    public void wwwwwwwwwww(int duration, int position) {
    }

    @Override
    public void wwwwwwwww(boolean isLocked) {
    }
}
