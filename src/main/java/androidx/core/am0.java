package androidx.core;

import android.view.View;
import android.view.animation.Animation;

/**
 * A view that a player controller holds and keeps informed: it is handed the control wrapper,
 * then hears every play state, screen mode, progress tick, show/hide and lock change.
 */
public interface am0 {
    void wwww(fk controlWrapper);

    View getView();

    void wwwwwww(boolean isVisible, Animation anim);

    /** Play state: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered. */
    void w(int playState);

    /** Screen mode: 1001 normal, 1002 full screen. */
    void ww(int playerState);

    void wwwwwwwwwww(int duration, int position);

    void wwwwwwwww(boolean isLocked);
}
