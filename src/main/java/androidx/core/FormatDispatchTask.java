package androidx.core;

import com.google.android.exoplayer2.Format;

public final class FormatDispatchTask implements Runnable {
    public final MediaPipeline.Listener listener;
    public final Format sampleFormat;
    public final FormatReuseResult sampleStream;

    /**
     * listener must be non-null, or run throws when reading its pipeline.
     */
    @Override
    public final void run() {
        MediaPipeline.Listener listener = this.listener;
        Format sampleFormat = this.sampleFormat;
        FormatReuseResult sampleStream = this.sampleStream;
        MediaPipeline pipeline = listener.pipeline;
        int sdkInt = MediaUtil.sdkInt;
        // The pipeline learns of the new format before reuseFormat is called with the same format
        // and stream.
        pipeline.onFormatChanged(sampleFormat);
        listener.pipeline.reuseFormat(sampleFormat, sampleStream);
    }

    public FormatDispatchTask(MediaPipeline.Listener listener, Format sampleFormat, FormatReuseResult sampleStream) {
        this.listener = listener;
        this.sampleFormat = sampleFormat;
        this.sampleStream = sampleStream;
    }
}
