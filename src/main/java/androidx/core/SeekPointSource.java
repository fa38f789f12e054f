/*
 * Lookup contract over timed text: cues active at a time in microseconds, event indexes, event
 * times and a track count.
 */
package androidx.core;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;

public interface SeekPointSource {
    List<Cue> getCuesAt(long timeUs);

    int getTrackCount();

    int getEventIndex(long timeUs);

    long getEventTime(int index);
}
