package androidx.core;

import android.os.Bundle;

import com.yc.kernel.impl.ijk.IjkVideoPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The ijk kernel's native-invoke listener: lets the engine go on with every request.
 */
public final class rj0 implements IjkMediaPlayer.OnNativeInvokeListener {
    public final IjkVideoPlayer w;

    public rj0(IjkVideoPlayer player) {
        this.w = player;
    }

    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        return true;
    }
}
