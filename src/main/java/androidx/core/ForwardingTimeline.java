/*
 * Wraps a Timeline and passes window navigation, window and period counts, and period uid lookups
 * straight to it. Subclasses then override only the answers they change. Timeline methods not
 * overridden here stay for subclasses to supply, which is why the class is abstract.
 */
package androidx.core;

import com.google.android.exoplayer2.Timeline;

/**
 * A timeline that forwards calls to a wrapped timeline.
 */
public abstract class ForwardingTimeline extends Timeline {

  /**
   * Every override below returns this instance's answer unchanged. The constructor does not check
   * it, so a null only fails on the first delegated call.
   */
  public final Timeline timeline;

  /**
   * @param timeline The timeline to wrap.
   */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  /**
   * Repeat and shuffle modes are passed through, so navigation matches the wrapped timeline
   * exactly.
   */
  @Override
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
