/*
 * Holds a nullable value that update returns unchanged; update only records the start and end
 * values in a reused MutablePair, and its other arguments do not affect the result.
 */
package androidx.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.MutablePair;

public class ValueHolder<T> {

    public final MutablePair<T> data;
    @Nullable
    public T value;

    public ValueHolder(@Nullable T value) {
        data = new MutablePair<>();
        this.value = value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T update(float x, float y, T startValue, T endValue, float p1, float p2, float p3) {
        data.set(startValue, endValue);
        return value;
    }
}
