package androidx.core;

import com.google.android.exoplayer3.extractor.ConstantBitrateSeekMap;

public final class FixedSeekMap extends ConstantBitrateSeekMap implements SeekMap2 {
    public FixedSeekMap(long inputLength, long firstFramePosition, FrameInfo frameInfo) {
        super(inputLength, firstFramePosition, frameInfo.bitrate, frameInfo.frameSize);
    }

    @Override
    public long getTimeUs(long position) {
        // Time depends only on byte position, first frame position and bitrate.
        return ConstantBitrateSeekMap.getTimeUsAtPosition(position, this.firstFramePosition, this.bitrate);
    }

    @Override
    public long getDataEndPosition() {
        // Always -1, meaning no data end position is known.
        return -1L;
    }
}
