package androidx.core;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A DecoderInputBuffer, created with constructor argument 1, that adds a public timeUs field.
 */
public class TimedBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedBuffer() {
        super(1);
    }
}
