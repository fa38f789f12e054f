package androidx.core;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.ExoFlags;

/**
 * Player event listener under its R8 name, called through ListenerSet by the holders that capture
 * an event's arguments (see mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn). w is the event time each
 * call carries first.
 */
public interface mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn {

    /** The moment an event belongs to; passed through unchanged. */
    final class w {
    }

    /** The flags of the events that one iteration of the player's listeners delivered, with their times. */
    final class ww {
        public final ExoFlags flags;
        public final SparseArray<mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w> eventTimes;

        public ww(ExoFlags flags, SparseArray<mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, float value);
}
