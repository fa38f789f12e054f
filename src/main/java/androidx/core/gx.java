/*
 * Runnable that reports an acquired DRM session to one listener, using the window index and media
 * period id taken from the stored event dispatcher. All three values are fixed at construction, so
 * the same event can be posted and run later. Running it calls the two-argument callback first,
 * then the overload that also carries the stored state.
 */
package androidx.core;

public final class gx implements Runnable {
  public final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher w;
  public final com.google.android.exoplayer2.drm.DrmSessionEventListener wwwwwwwwwwwww;
  public final int wwwwwwwwwwwwww;

  public gx(
      com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher pair,
      com.google.android.exoplayer2.drm.DrmSessionEventListener manager,
      int state) {
    this.w = pair;
    this.wwwwwwwwwwwww = manager;
    this.wwwwwwwwwwwwww = state;
  }

  @Override
  public final void run() {
      com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher pair = w;
      com.google.android.exoplayer2.drm.DrmSessionEventListener manager = wwwwwwwwwwwww;
      int state = wwwwwwwwwwwwww;
      manager.onDrmSessionAcquired(pair.windowIndex, pair.mediaPeriodId);
      manager.onDrmSessionAcquired(pair.windowIndex, pair.mediaPeriodId, state);
  }
}
