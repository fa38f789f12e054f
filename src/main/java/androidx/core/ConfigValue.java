/*
 * Mutable holder of a long value and a non-null label initialised to "1".
 */
package androidx.core;

import androidx.annotation.NonNull;

public class ConfigValue {
    public long updatedAt;

    @NonNull
    public String label = "1";
}
