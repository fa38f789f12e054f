package androidx.core;

public abstract class FilterBase {

    public final SampleSink context;

    public FilterBase(SampleSink output) {
        this.context = output;
    }

    /**
     * Short-circuits: checkItemTimed runs only after checkItem passes, so the timed check never
     * sees data the untimed one rejected.
     */
    public final boolean matches(PayloadBuffer data, long time) throws DownloadException2 {
        return checkItem(data) && checkItemTimed(data, time);
    }

    public abstract boolean checkItem(PayloadBuffer data) throws DownloadException2;

    public abstract boolean checkItemTimed(PayloadBuffer data, long time) throws DownloadException2;

    public static final class ValidationException extends DownloadException2 {
        public ValidationException(String message) {
            super(message, null, false, 1);
        }
    }
}
