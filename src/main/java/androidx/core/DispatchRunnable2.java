package androidx.core;

/**
 * Carries an index and a position so the pipeline's progress is reported when this runs.
 */
public final class DispatchRunnable2 implements Runnable {
    public final MediaPipeline.Listener target;
    public final int index;
    public final long position;

    /**
     * The third argument is stored as the position.
     */
    public DispatchRunnable2(MediaPipeline.Listener target, int index, long projectionsIndex) {
        this.target = target;
        this.index = index;
        this.position = projectionsIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaPipeline pipeline = this.target.pipeline;
        int sdkInt = PlatformInfo.sdkInt;
        pipeline.notifyProgress(this.index, this.position);
    }
}
