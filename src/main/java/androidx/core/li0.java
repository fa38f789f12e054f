package androidx.core;

/**
 * A controller view that also hears the touch gestures: slides for position, brightness and
 * volume, and a long press.
 */
public interface li0 extends am0 {
    void wwwwwwwwwwww();

    void www(int newPosition, int currentPosition, int duration);

    void wwwwwwww(int percent);

    void wwwwwwwwww(int percent);

    void wwwww();

    void wwwwww();
}
