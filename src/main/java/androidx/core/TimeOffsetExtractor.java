package androidx.core;

/**
 * Passes every call straight to the delegate; only setSeekMap changes anything, by wrapping the
 * seek map it receives.
 */
public final class TimeOffsetExtractor implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long timeOffset;

    public TimeOffsetExtractor(long timeOffset, ExtractorOutput extractorOutput) {
        this.timeOffset = timeOffset;
        this.delegate = extractorOutput;
    }

    @Override
    public final void prepare() {
        this.delegate.prepare();
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return this.delegate.track(i, i2);
    }

    @Override
    public final void setSeekMap(final com.google.android.exoplayer3.extractor.wwwwwww seekMap) {
        // Wraps the seek map so every seek position is shifted by the time offset
        this.delegate.setSeekMap(new com.google.android.exoplayer3.extractor.wwwwwww() {
            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final boolean www() {
                return seekMap.www();
            }

            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final com.google.android.exoplayer3.extractor.wwwwwww.w wwwww(long timeUs) {
                com.google.android.exoplayer3.extractor.wwwwwww.w seekPoints = seekMap.wwwww(timeUs);
                long offset = TimeOffsetExtractor.this.timeOffset;
                TimePosition timePosition = seekPoints.w;
                // Both returned seek points get the same offset added to position, while timeUs is
                // unchanged: position 1000 with offset 500 becomes 1500.
                TimePosition timePosition2 = new TimePosition(timePosition.timeUs, timePosition.position + offset);
                TimePosition timePosition3 = seekPoints.ww;
                return new com.google.android.exoplayer3.extractor.wwwwwww.w(timePosition2, new TimePosition(timePosition3.timeUs, timePosition3.position + offset));
            }

            @Override // com.google.android.exoplayer3.extractor.wwwwwww
            public final long wwwwww() {
                return seekMap.wwwwww();
            }
        });
    }
}
