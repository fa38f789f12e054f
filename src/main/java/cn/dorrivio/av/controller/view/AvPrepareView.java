/*
 * Covers the player before and during preparation. The control wrapper is stored when attached,
 * and play-state callbacks choose between showing the thumbnail, showing the loading layout, or
 * hiding the whole view. loadingVisible and setLoadingMessage affect only the text line inside the
 * loading layout.
 */
package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.am0;
import androidx.core.fk;

import cn.dorrivio.av.R;

/**
 * 准备播放: the cover before playback, and the loading message while the player prepares or
 * buffers.
 */
public class AvPrepareView extends FrameLayout implements am0 {
    public fk controlWrapper;
    public ImageView thumb;
    public View loadingLayout;
    public TextView loadingView;
    /** Whether the loading message shows with the spinner. */
    public boolean loadingVisible = true;

    public AvPrepareView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.av_video_player_prepare, this);
        thumb = findViewById(R.id.iv_prepare_thumb);
        loadingLayout = findViewById(R.id.ll_prepare_loading);
        loadingView = findViewById(R.id.tv_prepare_loading);
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void setLoadingMessage(String message) {
        loadingView.setText(message);
    }

    @Override
    public void wwww(@NonNull fk controlWrapper) {
        // Kept so x4 can start playback when the view is tapped; until this call it is null.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void w(int playState) {
        // Idle shows the cover; preparing and buffering show the loading; other states hide it.
        if (playState == 0) {
            setVisibility(VISIBLE);
            // bringToFront raises the view over its siblings in the parent, so the cover is not
            // hidden behind them.
            bringToFront();
            thumb.setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
        } else if (playState == 1 || playState == 6) {
            setVisibility(VISIBLE);
            bringToFront();
            // Preparing (1) keeps the cover under the loading layout; buffering (6) hides it.
            thumb.setVisibility(playState == 1 ? VISIBLE : GONE);
            loadingLayout.setVisibility(VISIBLE);
            // With loadingVisible false, only the rest of the loading layout shows and the text
            // line is hidden.
            loadingView.setVisibility(loadingVisible ? VISIBLE : GONE);
        } else {
            // Any other state value hides the whole view, cover included.
            setVisibility(GONE);
        }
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
