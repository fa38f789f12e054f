/*
 * Empty marker interface, restricted to the library group prefix scope.
 */
package androidx.core;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface h51 {
}
