package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.PlayerUtils;
import androidx.core.b0;
import androidx.core.cb2;
import androidx.core.ec2;
import androidx.core.fk;
import androidx.core.l20;
import androidx.core.l81;
import androidx.core.x60;
import androidx.core.za2;

import com.yc.video.controller.BaseVideoController;

import java.util.List;

/**
 * Stand-in for the YCVideoPlayer library's VideoPlayer (no registry serves it). It plays one URL
 * through the kernel that the player config (ec2) names, on a TextureView surface, with its
 * controller laid over it; it hands play, pause, seek and speed on to the kernel, sizes the
 * surface by the scale type, and reports the play states (see am0.w) to the controller and to
 * the listeners in wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
 */
public class VideoPlayer extends FrameLayout implements cb2 {
    public BaseVideoController wwwwwwwwwwwwwww;
    /** In full screen. */
    public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public List<l81> wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public int playState;
    public x60 kernel;
    private final FrameLayout container;
    private TextureView renderView;
    private Surface surface;
    private String url;
    private long pendingSeek;
    private float speed = 1f;
    private boolean pauseWhenPrepared;
    private int scaleType;
    private int videoWidth, videoHeight;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setController(BaseVideoController controller) {
        if (wwwwwwwwwwwwwww != null) {
            container.removeView(wwwwwwwwwwwwwww);
        }
        wwwwwwwwwwwwwww = controller;
        if (controller != null) {
            container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(new fk(this, controller));
            controller.setPlayState(playState);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private boolean inPlaybackState() {
        return kernel != null && playState != -1 && playState != 0 && playState != 1 && playState != 8;
    }

    /** Starts the URL from idle, or resumes a paused or finished one. */
    public void start() {
        if (kernel == null || playState == 0) {
            startPlay();
        } else if (playState == 5) {
            wwwwwwww(true);
        } else if (playState == 1) {
            pauseWhenPrepared = false;
        } else if (inPlaybackState()) {
            kernel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            setPlayState(3);
        }
    }

    private void startPlay() {
        za2 config = ec2.getConfig();
        kernel = (config != null && config.wwwwww != null ? config.wwwwww : new b0()).createPlayer(getContext());
        kernel.wwwwwwwwwwwwwwwwwwwwwww(this);
        kernel.wwwwwww();
        kernel.wwwwwwwwwwwwwwwwwwwwwwww(speed);
        renderView = (config != null && config.wwwww != null ? config.wwwww : new l20()).w(getContext());
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (kernel != null) {
                    kernel.wwwwwwwwwwwwwwwwwwwwwwwwww(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        container.addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        layoutRenderView();
        setKeepScreenOn(true);
        prepare();
    }

    private void prepare() {
        if (TextUtils.isEmpty(url)) {
            setPlayState(-1);
            return;
        }
        pauseWhenPrepared = false;
        setPlayState(1);
        kernel.wwwwwwwwwwwwwwwwwwww(url, null);
        // A source the kernel could not take has been reported as an error already.
        if (playState == 1) {
            kernel.wwwwwwwwwwwww();
        }
    }

    public void pause() {
        if (playState == 1) {
            pauseWhenPrepared = true;
        } else if (inPlaybackState() && kernel.wwwwwwww()) {
            kernel.wwwwwwwwwww();
            setPlayState(4);
            setKeepScreenOn(false);
        }
    }

    /** Resumes after pause(), as onResume does. */
    public void wwwwwwwwwwwww() {
        if (playState == 1) {
            pauseWhenPrepared = false;
        } else if (playState == 4) {
            kernel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            setPlayState(3);
            setKeepScreenOn(true);
        }
    }

    /** Plays the URL again, from the start when resetPosition is set. */
    public void wwwwwwww(boolean resetPosition) {
        if (kernel == null) {
            startPlay();
            return;
        }
        if (resetPosition) {
            pendingSeek = 0;
        }
        kernel.wwwwwwwwwwwwwww();
        if (surface != null) {
            kernel.wwwwwwwwwwwwwwwwwwwwwwwwww(surface);
        }
        prepare();
    }

    /** Stops and lets the kernel go; the player is idle again, in the screen mode its caller set. */
    public void wwwwwwwwwwww() {
        if (kernel != null) {
            kernel.wwwwwwwwwwwwww();
            kernel = null;
        }
        if (renderView != null) {
            container.removeView(renderView);
            renderView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        pendingSeek = 0;
        setKeepScreenOn(false);
        setPlayState(0);
    }

    public long getDuration() {
        return inPlaybackState() ? kernel.www() : 0;
    }

    public long getCurrentPosition() {
        return inPlaybackState() ? kernel.ww() : 0;
    }

    /** Seeks now, or once prepared. */
    public void seekTo(long position) {
        if (inPlaybackState()) {
            kernel.wwwwwwwwwwwwwwwww(position);
        } else {
            pendingSeek = position;
        }
    }

    public boolean isPlaying() {
        return inPlaybackState() && kernel.wwwwwwww();
    }

    public int getBufferedPercentage() {
        return kernel == null ? 0 : kernel.w();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (kernel != null) {
            kernel.wwwwwwwwwwwwwwwwwwwwwwww(speed);
        }
    }

    public float getSpeed() {
        return kernel == null ? speed : kernel.wwww();
    }

    /** 0 default, 1 16:9, 2 4:3, 3 fill, 4 original size, 5 center crop. */
    public void setScreenScaleType(int type) {
        scaleType = type;
        layoutRenderView();
    }

    private void layoutRenderView() {
        if (renderView instanceof RenderView) {
            RenderView view = (RenderView) renderView;
            view.scaleType = scaleType;
            view.videoWidth = videoWidth;
            view.videoHeight = videoHeight;
            view.requestLayout();
        }
    }

    /** Moves the player onto the whole activity window. */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (wwwwwwwwwwwwwwwwwwwwwwwwwwww || activity == null) {
            return;
        }
        wwwwwwwwwwwwwwwwwwwwwwwwwwww = true;
        removeView(container);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(1002);
    }

    /** Brings the player back from full screen. */
    public void w() {
        if (!wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            return;
        }
        wwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(1001);
    }

    private void setPlayState(int state) {
        playState = state;
        if (wwwwwwwwwwwwwww != null) {
            wwwwwwwwwwwwwww.setPlayState(state);
        }
        if (wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
            for (l81 listener : wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                listener.w(state);
            }
        }
    }

    private void setPlayerState(int state) {
        if (wwwwwwwwwwwwwww != null) {
            wwwwwwwwwwwwwww.setPlayerState(state);
        }
        if (wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
            for (l81 listener : wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                listener.ww(state);
            }
        }
    }

    @Override
    public void wwww() {
        setKeepScreenOn(false);
        pendingSeek = 0;
        setPlayState(5);
    }

    @Override
    public void wwwwww(int code, String message) {
        setKeepScreenOn(false);
        setPlayState(-1);
    }

    @Override
    public void wwwwwww(int what, int extra) {
        if (what == 701) {
            setPlayState(6);
        } else if (what == 702) {
            setPlayState(7);
        } else if (what == 3 && playState == 2) {
            setPlayState(3);
        }
    }

    /** Prepared: seeks to a position asked for meanwhile, then plays unless paused meanwhile. */
    @Override
    public void wwwwwwwww() {
        setPlayState(2);
        if (pendingSeek > 0) {
            kernel.wwwwwwwwwwwwwwwww(pendingSeek);
            pendingSeek = 0;
        }
        if (pauseWhenPrepared) {
            setPlayState(4);
        } else if (kernel != null && playState == 2) {
            kernel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            setPlayState(3);
        }
    }

    @Override
    public void wwwwwwwwwww(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        layoutRenderView();
    }

    /** The surface: a TextureView sized by the video's size and the player's scale type. */
    public static class RenderView extends TextureView {
        public int scaleType;
        public int videoWidth, videoHeight;

        public RenderView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            float ratio;
            switch (scaleType) {
                case 1:
                    ratio = 16f / 9f;
                    break;
                case 2:
                    ratio = 4f / 3f;
                    break;
                case 3:
                    setMeasuredDimension(width, height);
                    return;
                case 4:
                    setMeasuredDimension(videoWidth > 0 ? videoWidth : width, videoHeight > 0 ? videoHeight : height);
                    return;
                default:
                    ratio = videoWidth > 0 && videoHeight > 0 ? videoWidth / (float) videoHeight : 0;
            }
            if (ratio <= 0 || width == 0 || height == 0) {
                setMeasuredDimension(width, height);
            } else if (scaleType == 5 ? width / (float) height < ratio : width / (float) height > ratio) {
                setMeasuredDimension((int) (height * ratio), height);
            } else {
                setMeasuredDimension(width, (int) (width / ratio));
            }
        }
    }
}
