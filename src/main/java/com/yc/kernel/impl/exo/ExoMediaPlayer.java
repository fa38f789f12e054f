/*
 * Wraps one SimpleExoPlayer behind x60's kernel methods and turns its Player.Listener callbacks
 * into calls on the cb2 stored in w. The player-creating method must run before any method that
 * uses player, then the source setter, prepare and start. The source setter builds a MediaSource
 * from ExoMediaSourceHelper's data source factory, and prepare hands it to the player only if
 * building succeeded. The preparing and buffering flags, set by prepare and the state callback and
 * cleared by reset, decide which callback a ready or buffering state becomes.
 */
package com.yc.kernel.impl.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import androidx.core.cb2;
import androidx.core.x60;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;

/**
 * Exo播放器: the kernel on ExoPlayer. It reports ExoPlayer's states to its player as the ijk
 * kernel reports MediaPlayer's: prepared on the first ready, 701/702 around later buffering, 3 on
 * the first rendered frame, completion at the end and errors as they come.
 */
public class ExoMediaPlayer extends x60 implements Player.Listener {
    public final Context context;
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public boolean preparing;
    public boolean buffering;

    public ExoMediaPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void wwwwwww() {
        player = new SimpleExoPlayer.Builder(context).build();
        // Registering itself routes ExoPlayer's state, error, size and first-frame events into the
        // overrides below.
        player.addListener(this);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwww(String path, Map<String, String> headers) {
        ExoMediaSourceHelper helper = ExoMediaSourceHelper.getInstance(context);
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(helper.createDataSourceFactory());
        if (headers != null) {
            // Headers become default request properties of the helper's httpDataSourceFactory;
            // null headers leave its earlier properties in place.
            helper.httpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        try {
            mediaSource = factory.createMediaSource(MediaItem.fromUri(path));
        } catch (RuntimeException e) {
            // No module of this build reads the source's type.
            mediaSource = null;
            // mediaSource stays null here, so the following prepare returns without touching the
            // player; code 2 and the exception's message go to w.
            w.wwwwww(2, e.getMessage());
        }
    }

    /** ExoPlayer reads no file descriptors; the source is reported as an error. */
    @Override
    public void wwwwwwwwwwwwwwwwwww(AssetFileDescriptor fd) {
        w.wwwwww(2, "AssetFileDescriptor is not supported");
    }

    @Override
    public void wwwwwwwwwwwww() {
        if (mediaSource == null) {
            return;
        }
        // Set before prepare so the first STATE_READY is reported as prepared: prepare passes
        // through BUFFERING, which is ignored while this flag is set, then READY clears it.
        preparing = true;
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void wwwwwwwwwww() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void wwwwwwwwwwwwww() {
        player.removeListener(this);
        player.release();
    }

    @Override
    public void wwwwwwwwwwwwwww() {
        // The player is left idle and empty; mediaSource is kept, so a later prepare loads the
        // same source again.
        player.stop();
        player.clearMediaItems();
        preparing = false;
        buffering = false;
    }

    @Override
    public void wwwwwwwwwwwwwwwww(long time) {
        player.seekTo(time);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwww(boolean looping) {
        // REPEAT_MODE_ONE replays the item without entering STATE_ENDED, so no completion is
        // reported while looping.
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwww(cb2 listener) {
        w = listener;
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwww(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwww(Surface surface) {
        player.setVideoSurface(surface);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwww(float left, float right) {
        // ExoPlayer has one volume, so the channels are averaged: left 1.0 and right 0.0 give 0.5.
        player.setVolume((left + right) / 2);
    }

    @Override
    public int w() {
        return player.getBufferedPercentage();
    }

    @Override
    public long ww() {
        return player.getCurrentPosition();
    }

    @Override
    public long www() {
        return player.getDuration();
    }

    @Override
    public float wwww() {
        return player.getPlaybackParameters().speed;
    }

    /** ExoPlayer measures no network speed. */
    @Override
    public long wwwww() {
        return 0;
    }

    @Override
    public boolean wwwwwwww() {
        int state = player.getPlaybackState();
        // Buffering while wanting to play counts as playing; paused, idle or ended players give
        // false.
        return player.getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (w == null) {
            return;
        }
        if (preparing) {
            if (state == Player.STATE_READY) {
                preparing = false;
                w.wwwwwwwww();
            }
        } else if (state == Player.STATE_BUFFERING) {
            // After preparing, BUFFERING sends 701 with the buffered percent and sets this flag;
            // the next READY sends 702 and clears it. A READY without the flag, as after a pause,
            // sends nothing; ENDED sends completion.
            buffering = true;
            w.wwwwwww(701, w());
        } else if (state == Player.STATE_READY && buffering) {
            buffering = false;
            w.wwwwwww(702, w());
        } else if (state == Player.STATE_ENDED) {
            w.wwww();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Clearing preparing sends later state changes through the buffering branches; error.type
        // is passed on as the code.
        preparing = false;
        if (w != null) {
            w.wwwwww(error.type, error.getMessage());
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Sizes of zero, which ExoPlayer reports while no video size is known, are not passed on.
        if (w != null && videoSize.width > 0 && videoSize.height > 0) {
            w.wwwwwwwwwww(videoSize.width, videoSize.height);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (w != null) {
            w.wwwwwww(3, 0);
        }
    }
}
