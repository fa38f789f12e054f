package androidx.core;

public class TimedBuffer extends SampleBuffer {
    /**
     * Sample time in microseconds. The superclass is always built with argument 1.
     */
    public long timeUs;

    public TimedBuffer() {
        super(1);
    }
}
