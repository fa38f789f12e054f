/*
 * Adapts IjkMediaPlayer to the x60 method set. wwwwwww must run first: it creates the player and
 * attaches the listener fields, and every other method dereferences mediaPlayer. Prepare, start,
 * pause, seek, data-source and surface calls delegate to the player. Runtime
 * IllegalStateExceptions, and any exception from asset data-source setup, are reported with code
 * 3; exceptions while setting a path are reported with code 2. These reports go to the listener
 * stored by wwwwwwwwwwwwwwwwwwwwwww, cast to VideoPlayer, so that listener must be set before
 * those calls or callbacks. wwwwwwwwwwwwww releases the player on a separate thread.
 */
package com.yc.kernel.impl.ijk;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import androidx.core.cb2;
import androidx.core.fg;
import androidx.core.rj0;
import androidx.core.wf1;
import androidx.core.x60;

import com.yc.video.player.VideoPlayer;

import java.io.FileNotFoundException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Ijk播放器
 */
public class IjkVideoPlayer extends x60 {

    public IjkMediaPlayer mediaPlayer;

    /**
     * Keeps the application context, which later serves content-resolver lookups and
     * setDataSource.
     */
    public IjkVideoPlayer(Context context) {
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    public Context context;
    /**
     * Updated only by bufferingUpdateListener; it reads 0 until the first buffering update.
     */
    public int bufferedPercent;

    @Override
    public int w() {
        return bufferedPercent;
    }

    @Override
    public long ww() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long www() {
        return mediaPlayer.getDuration();
    }

    @Override
    public float wwww() {
        return mediaPlayer.getSpeed(0);
    }

    @Override
    public long wwwww() {
        return mediaPlayer.getTcpSpeed();
    }

    @Override
    public void wwwwwww() {
        mediaPlayer = new IjkMediaPlayer();
        //native日志
        if (fg.wwwwwwwwwwwwwwww) {
            // native_setLogLevel is static, so the chosen level applies to every IjkMediaPlayer in
            // the process.
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_INFO);
        } else {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        mediaPlayer.setOnTimedTextListener(timedTextListener);
        mediaPlayer.setOnNativeInvokeListener(new rj0(this));

    }

    @Override
    public boolean wwwwwwww() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void wwwwwwwwwww() {
        try {
            // IllegalStateException is reported with code 3 instead of propagating; the same
            // pattern repeats in the other control methods.
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            ((VideoPlayer) w).wwwwww(3, e.getMessage());
        }
    }

    @Override
    public void wwwwwwwwwwwww() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            ((VideoPlayer) w).wwwwww(3, e.getMessage());
        }
    }

    @Override
    public void wwwwwwwwwwwwww() {
        // Detached before release so these callbacks are not delivered during or after teardown;
        // seek, timed-text and native-invoke listeners stay attached.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);

        // Release runs off the caller's thread and its exceptions are only printed. mediaPlayer
        // still refers to the released player, so wwwwwww must run again before reuse.
        new Thread() {
            @Override
            public void run() {
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    @Override
    public void wwwwwwwwwwwwwww() {
        // reset returns the player to idle, so a data source must be set and prepared again; the
        // size listener is attached again afterwards.
        mediaPlayer.reset();
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
    }

    @Override
    public void wwwwwwwwwwwwwwwww(long time) {
        try {
            // The long is narrowed to int first, e.g. 3000000000 becomes -1294967296.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            ((VideoPlayer) w).wwwwww(3, e.getMessage());
        }
    }

    @Override
    public void wwwwwwwwwwwwwwwwwww(AssetFileDescriptor ad) {
        try {
            mediaPlayer.setDataSource(new wf1(ad));
        } catch (Exception e) {
            ((VideoPlayer) w).wwwwww(3, e.getMessage());
        }
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwww(String path, Map<String, String> header) {
        // A null or empty path is reported as wwwwwww(-1, 0), and only when a listener is set,
        // instead of through the error path.
        if (path == null || path.length() == 0) {
            if (w != null) {
                ((VideoPlayer) w).wwwwwww(
                        -1,
                        0);
            }
        } else {
            try {
                Uri uri = Uri.parse(path);
                // android.resource URIs are opened as asset descriptors. If the file is not found,
                // a null source is still passed on, and anything it throws is caught below and
                // reported with code 2.
                if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                    Context context = this.context;
                    wf1 dataSource;
                    try {
                        AssetFileDescriptor descriptor = context.getContentResolver()
                                .openAssetFileDescriptor(uri, "r");
                        dataSource = new wf1(descriptor);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        dataSource = null;
                    }
                    mediaPlayer.setDataSource(dataSource);
                } else {
                    // e.g. a header {"User-Agent": "Foo/1.0"} sets the format option user_agent to
                    // Foo/1.0; the whole map is still passed to setDataSource.
                    if (header != null) {
                        String userAgent = header.get("User-Agent");
                        if (!TextUtils.isEmpty(userAgent)) {
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
                        }
                    }
                    mediaPlayer.setDataSource(context, uri, header);
                }
            } catch (Exception e) {
                ((VideoPlayer) w).wwwwww(2, e.getMessage());
            }
        }
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwww(boolean z) {
        mediaPlayer.setLooping(z);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwww(cb2 listener) {
        w = listener;
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwww(float percent) {
        mediaPlayer.setSpeed(percent);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwww(Surface surface) {
        // A null surface is ignored, leaving any surface already set in place.
        if (surface != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                ((VideoPlayer) w).wwwwww(3, e.getMessage());
            }
        }
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwww(float v1, float v2) {
        mediaPlayer.setVolume(v1, v2);
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            ((VideoPlayer) w).wwwwww(3, e.getMessage());
        }
    }

    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // e.g. what -10000, extra 0 gives "监听异常-10000, extra: 0", reported with code 3.
            String des = "监听异常" + what + ", extra: " + extra;
            ((VideoPlayer) w).wwwwww(3, des);
            // Returning true marks the error as handled under the MediaPlayer-style contract, so
            // no completion callback follows.
            return true;
        }
    };

    public IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            ((VideoPlayer) w).wwww();
        }
    };

    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        // Info codes are forwarded unfiltered as (what, extra), the same call used for an empty
        // path with (-1, 0).
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            ((VideoPlayer) w).wwwwwww(what, extra);
            return true;
        }
    };

    public IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Only stored here; w returns it when asked.
            bufferedPercent = percent;
        }
    };

    public IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            ((VideoPlayer) w).wwwwwwwww();
        }
    };

    public IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        // Left empty, so seek completion is consumed here without being forwarded.
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
        }
    };

    public IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            // Sizes are read from the player rather than the callback arguments, and a zero width
            // or height is not forwarded.
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                ((VideoPlayer) w).wwwwwwwwwww(videoWidth, videoHeight);
            }
        }
    };

    public IMediaPlayer.OnTimedTextListener timedTextListener = new IMediaPlayer.OnTimedTextListener() {
        // Left empty, so timed-text events are dropped here.
        @Override
        public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {
        }
    };
}
