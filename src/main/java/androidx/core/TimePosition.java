/*
 * Immutable pair of a time value and a position, compared by value.
 */
package androidx.core;

import androidx.annotation.Nullable;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long position;
    public final long timeUs;

    public TimePosition(long j, long j2) {
        this.timeUs = j;
        this.position = j2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rejects any other type, and null, before the cast.
        if (obj == null || TimePosition.class != obj.getClass()) {
            return false;
        }
        TimePosition timePosition = (TimePosition) obj;
        if (this.timeUs == timePosition.timeUs && this.position == timePosition.position) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing. For example, timeUs 1 and position 2
        // give 1 * 31 + 2 = 33.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public String toString() {
        // Produces text such as [timeUs=5, position=7].
        StringBuilder builder = new StringBuilder("[timeUs=");
        builder.append(this.timeUs);
        builder.append(", position=");
        return builder.append(this.position).append("]").toString();
    }
}
