package androidx.core;

import java.util.List;

/**
 * Implementations map times to cue lists and event indexes, and map indexes back to times.
 */
public interface SeekPointSource {
    List<TextCue> getCuesAt(long timeUs);

    int getTrackCount();

    int getEventIndex(long timeUs);

    long getEventTime(int index);
}
