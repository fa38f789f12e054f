/*
 * Immutable value that holds a required Uri plus an offset, a limit, an enabled flag and an int of
 * flags, all fixed when it is built.
 */
package androidx.core;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Objects;

public class UriRequest {
    final public boolean enabled;
    final public int flags;
    final public int limit;
    final public int offset;
    final public Uri uri;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Deprecated
    public UriRequest(@NonNull Uri uri, @IntRange(from = 0) int  offset, @IntRange(from = 1, to = 1000) int limit,
               boolean enabled, int flags) {
        // A null uri throws NullPointerException here. The IntRange bounds, 0 or more for offset
        // and 1 to 1000 for limit, are annotations only and are not checked at run time.
        this.uri = Objects.requireNonNull(uri);
        this.offset = offset;
        this.limit = limit;
        this.enabled = enabled;
        this.flags = flags;
    }
}
