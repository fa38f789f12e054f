/*
 * Subtitle that returns one fixed cue list for every playback time, reporting a single event at
 * time zero.
 */
package androidx.core;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

public final class gy implements Subtitle {

  public final List<Cue> w;

  public gy(List<Cue> cues) {
    this.w = cues;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return w;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Returns -1 for any time, meaning no later event exists.
    return -1;
  }

  @Override
  public long getEventTime(int index) {
    return 0L;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }
}
