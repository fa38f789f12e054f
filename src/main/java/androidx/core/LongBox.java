/*
 * Mutable, serializable long holder that prints as its bare number.
 */
package androidx.core;

import java.io.Serializable;

public final class LongBox implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
