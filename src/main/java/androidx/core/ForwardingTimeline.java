package androidx.core;

/**
 * A timeline that forwards calls to a wrapped timeline.
 */
public abstract class ForwardingTimeline extends com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwwww {

  /**
   * Every override below passes its arguments to this timeline unchanged, so a subclass alters
   * behaviour only by overriding.
   */
  public final com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwwww timeline;

  /**
   * @param timeline The timeline to wrap.
   */
  public ForwardingTimeline(com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwwww timeline) {
    // No null check here; a null timeline fails only when a forwarded method is first called.
    this.timeline = timeline;
  }

  @Override
  public int wwwww(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.wwwww(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int wwwwwwwwwwww(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.wwwwwwwwwwww(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int w(boolean shuffleModeEnabled) {
    return timeline.w(shuffleModeEnabled);
  }

  @Override
  public int www(boolean shuffleModeEnabled) {
    return timeline.www(shuffleModeEnabled);
  }

  @Override
  public int wwwwwwwww() {
    return timeline.wwwwwwwww();
  }

  @Override
  public int wwwwwwwwwwwwwwww() {
    return timeline.wwwwwwwwwwwwwwww();
  }

  @Override
  public int ww(Object uid) {
    return timeline.ww(uid);
  }

  @Override
  public Object wwwwwwwwwwwww(int periodIndex) {
    return timeline.wwwwwwwwwwwww(periodIndex);
  }
}
