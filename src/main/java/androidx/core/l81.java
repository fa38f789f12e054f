package androidx.core;

/**
 * Hears a player's play states (see am0.w) and screen modes (1001 normal, 1002 full screen).
 */
public interface l81 {
    void w(int playState);

    void ww(int playerState);
}
