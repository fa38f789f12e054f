/*
 * Constant-bitrate seek map for MPEG audio, built from the first frame header's bitrate and frame
 * size, that also maps byte positions to times.
 */
package androidx.core;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;
import com.google.android.exoplayer2.audio.MpegAudioUtil;

public final class FixedSeekMap extends ConstantBitrateSeekMap implements SeekMap2 {
    public FixedSeekMap(long inputLength, long firstFramePosition, MpegAudioUtil.Header frameInfo) {
        super(inputLength, firstFramePosition, frameInfo.bitrate, frameInfo.frameSize);
    }

    @Override
    public long getTimeUs(long position) {
        // Uses the inherited constant-bitrate mapping from byte position to microseconds.
        return getTimeUsAtPosition(position);
    }

    @Override
    public long getDataEndPosition() {
        // Always -1, whatever input length was given.
        return -1L;
    }
}
