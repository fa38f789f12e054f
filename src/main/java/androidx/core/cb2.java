package androidx.core;

/**
 * What a kernel (x60) reports to the player that drives it.
 */
public interface cb2 {
    /** Playback reached the end. */
    void wwww();

    void wwwwww(int code, String message);

    /** MediaPlayer-style info: 3 first frame, 701 buffering, 702 buffered. */
    void wwwwwww(int what, int extra);

    /** Prepared. */
    void wwwwwwwww();

    void wwwwwwwwwww(int width, int height);
}
