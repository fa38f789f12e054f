package androidx.core;

import com.google.android.exoplayer2.Player;

/**
 * Player event listener under its R8 name, called through ListenerSet by the holders that capture
 * an event's arguments (see mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn). w is the event time each call
 * carries first.
 */
public interface mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn {

    /** The moment an event belongs to; passed through unchanged. */
    final class w {
    }

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, boolean value);

    void wwwwwwwwwwwwwwwwwwwwww(w eventTime, boolean value);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, boolean value);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, boolean value);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, lp loadData);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, int kind, lp loadData);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, Player.Commands commands);

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player player, mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.ww events);
}
