package androidx.core;

/**
 * Defers two calls on the manager with a captured pair and state.
 */
public final class gx implements Runnable {
  public final com.google.android.exoplayer2.drm.wwwww.w w;
  public final com.google.android.exoplayer2.drm.wwwww wwwwwwwwwwwww;
  public final int wwwwwwwwwwwwww;

  public gx(
      com.google.android.exoplayer2.drm.wwwww.w pair,
      com.google.android.exoplayer2.drm.wwwww manager,
      int state) {
    this.w = pair;
    this.wwwwwwwwwwwww = manager;
    this.wwwwwwwwwwwwww = state;
  }

  @Override
  public final void run() {
      com.google.android.exoplayer2.drm.wwwww.w pair = w;
      com.google.android.exoplayer2.drm.wwwww manager = wwwwwwwwwwwww;
      int state = wwwwwwwwwwwwww;
      // Both calls take the same two pair fields; the call carrying the state comes second.
      manager.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pair.w, pair.ww);
      manager.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pair.w, pair.ww, state);
  }
}
