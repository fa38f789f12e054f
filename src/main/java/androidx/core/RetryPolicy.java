/*
 * AutoValue value type pairing a retry delay with a maximum attempt count; create returns the
 * default policy.
 */
package androidx.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RetryPolicy {

    public static RetryPolicy create() {
        return new AutoValue_RetryPolicy(3, -1L);
    }

    public abstract long getDelayMillis();

    public abstract int getMaxAttempts();
}
