/*
 * Factory that returns a new ExoMediaPlayer, built on the given context, wherever a
 * MediaPlayerFactory is expected.
 */
package androidx.core;

import android.content.Context;

import com.yc.kernel.impl.exo.ExoMediaPlayer;

public class ExoMediaPlayerFactory extends MediaPlayerFactory {
    @Override
    public x60 createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
