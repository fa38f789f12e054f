package androidx.core;

import java.util.List;

/**
 * Gives the same cue list for every time, as a single entry.
 */
public final class gy implements cx1 {

  public final List<qm> w;

  public gy(List<qm> cues) {
    this.w = cues;
  }

  @Override
  public List<qm> www(long timeUs) {
    return w;
  }

  @Override
  public int w(long timeUs) {
    // Returns -1 for any time, so no later index is reported.
    return -1;
  }

  @Override
  public long ww(int index) {
    return 0L;
  }

  @Override
  public int wwww() {
    return 1;
  }
}
