package androidx.core;

/**
 * The value class behind RetryPolicy.create(), in the constructor order its caller uses
 * (max attempts, then delay).
 */
final class AutoValue_RetryPolicy extends RetryPolicy {
    private final int maxAttempts;
    private final long delayMillis;

    AutoValue_RetryPolicy(int maxAttempts, long delayMillis) {
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }

    @Override
    public int getMaxAttempts() {
        return maxAttempts;
    }
}
