/*
 * Listener event that casts the given object to the player listener type and calls its
 * onPlayWhenReadyChanged with the ub1's wwwwwwwwwwww field and the stored reason.
 */
package androidx.core;

public final class h30 implements as0.w {
    public final ub1 w;
    public final int wwwwwwwwwwwww;

    @Override
    public final void w(Object obj) {
        ((com.google.android.exoplayer2.wwwwwwwwwwwwwwwwww.www) obj).onPlayWhenReadyChanged(this.w.wwwwwwwwwwww, this.wwwwwwwwwwwww);
    }

    public h30(ub1 player, int reason) {
        this.w = player;
        this.wwwwwwwwwwwww = reason;
    }
}
