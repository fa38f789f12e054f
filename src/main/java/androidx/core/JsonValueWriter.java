/*
 * Small fluent JSON writer contract: name and value return the writer so calls can be chained, and
 * either may throw IOException.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonValueWriter {
    @NonNull
    JsonValueWriter name(@Nullable String s) throws IOException;

    @NonNull
    JsonValueWriter value(boolean b) throws IOException;
}
