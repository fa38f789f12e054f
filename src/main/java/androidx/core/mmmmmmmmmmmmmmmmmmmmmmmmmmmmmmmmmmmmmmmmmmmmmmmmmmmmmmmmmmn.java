package androidx.core;

/**
 * Player event listener under its R8 name, called through ListenerSet by the holders that capture
 * an event's arguments (see mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn). w is the event time each
 * call carries first.
 */
public interface mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn {

    /** The moment an event belongs to; passed through unchanged. */
    final class w {
    }

    void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w eventTime, float value);
}
