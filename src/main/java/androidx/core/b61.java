package androidx.core;

/**
 * OffLinePlayActivity's listener of the player's states; it holds no screen, so it only hears
 * them (the controller shows them).
 */
public final class b61 implements l81 {
    @Override
    public void w(int playState) {
    }

    @Override
    public void ww(int playerState) {
    }
}
