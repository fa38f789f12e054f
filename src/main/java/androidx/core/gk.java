package androidx.core;

/**
 * What the player's controller views ask of the screen that hosts the player.
 */
public interface gk {
    /** Share the video. */
    void w();

    /** The user moved the position to this many ms. */
    void ww(long position);

    /** Play another source. */
    void www();

    /** Play again without the local proxy. */
    void wwww();

    /** Play the next episode. */
    void next();
}
