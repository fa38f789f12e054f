package androidx.core;

import android.content.Context;

/**
 * Makes the kernel a VideoPlayer plays through; the player config (za2) names one.
 */
public abstract class MediaPlayerFactory {
    public abstract x60 createPlayer(Context context);
}
