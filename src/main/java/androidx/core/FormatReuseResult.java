/*
 * Immutable value that ties a track id to an old format, a new format, and a pair of discard and
 * reuse flags. The constructor requires a non-empty track id and a non-null old format, and
 * rejects the case where both flag sets are non-zero. Equality and hashing cover all five fields.
 */
package androidx.core;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.Objects;
import com.google.android.exoplayer2.util.Assertions;

public final class FormatReuseResult {
    public final Format newFormat;

    public final String trackId;

    public final Format oldFormat;

    public final int reuseFlags;

    public FormatReuseResult(String trackId, Format oldFormat, Format newFormat, int discardFlags, int reuseFlags) {
        // At most one of the two flag sets may be non-zero: discard 0 with reuse 3 passes, while
        // discard 1 with reuse 3 throws IllegalArgumentException.
        Assertions.checkArgument(discardFlags == 0 || reuseFlags == 0);
        if (TextUtils.isEmpty(trackId)) {
            throw new IllegalArgumentException();
        }
        this.trackId = trackId;
        Objects.requireNonNull(oldFormat);
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
        this.discardFlags = discardFlags;
        this.reuseFlags = reuseFlags;
    }

    public final int discardFlags;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FormatReuseResult.class == obj.getClass()) {
            FormatReuseResult other = (FormatReuseResult) obj;
            // The cheap int comparisons run before the string and format comparisons.
            return this.discardFlags == other.discardFlags && this.reuseFlags == other.reuseFlags && this.trackId.equals(other.trackId) && this.oldFormat.equals(other.oldFormat) && this.newFormat.equals(other.newFormat);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combination seeded with 17 (17 * 31 = 527). It folds in discard,
        // reuse, track id, old format and new format in that order.
        int i = ((this.discardFlags + 527) * 31 + this.reuseFlags) * 31;
        int hash = (i + this.trackId.hashCode()) * 31;
        int i1 = (this.oldFormat.hashCode() + hash) * 31;
        return this.newFormat.hashCode() + i1;
    }
}
