/*
 * Immutable pair of two non-null strings, stored in w and ww in the order they are passed to the
 * constructor.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class hh2 {

    @NonNull
    public final String w;

    @NonNull
    public final String ww;

    public hh2(@NonNull String first, @NonNull String second) {
        this.w = first;
        this.ww = second;
    }
}
