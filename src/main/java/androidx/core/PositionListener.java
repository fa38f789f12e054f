/*
 * Subtitle decoder type over TimedBuffer input and SubtitleOutputBuffer output that also receives
 * playback positions in milliseconds.
 */
package androidx.core;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public interface PositionListener extends Decoder<TimedBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    void onPositionChanged(long positionMs);

}
